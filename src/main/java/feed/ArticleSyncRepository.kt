package feed

import app.topics.data.ContentRepository
import app.topics.data.TopicsRepository
import app.topics.queries.topicsByNamesQuery
import app.topics2.ArticleDetail
import kotlinx.coroutines.withContext

internal class ArticleSyncRepository(
        topicRepository: TopicsRepository,
        private val articleRepository: ContentRepository
) {

    /**
     * Builds a FeedTopic from the detail, taking its image from the first related article that has
     * one.
     */
    suspend fun loadArticleDetails(articleDetail: ArticleDetail): FeedTopic {
        val topicIds = listOf(articleDetail.id)
        val articlesResource = withContext(articleRepository.articlesDataSource.dispatcher) {
            // The query gets a single-element array holding only the detail's id.
            topicsByNamesQuery(articleRepository.articlesDataSource, topicIds.toTypedArray())
        }

        var imageUrl: String? = null
        articlesResource.data?.let { articles ->
            // Get the first article with image
            val article = articles.firstOrNull { !(it.imageUrl.isNullOrEmpty()) }
            imageUrl = article?.imageUrl
        }

        return FeedTopic(
                articleDetail.id,
                articleDetail.name,
                articleDetail.description,
                articleDetail.source,
                articleDetail.isSubscribed,
                articleDetail.isSilent,
                imageUrl
        )
    }
}
