package feed

import app.topics.data.ContentRepository
import app.topics.data.TopicsRepository
import app.topics.queries.articlesByTopicIdsQuery
import app.topics2.TopicEntity
import kotlinx.coroutines.withContext

internal class ArticleSyncRepository(
        topicRepository: TopicsRepository,
        private val articleRepository: ContentRepository
) {

    /**
     * Builds a FeedTopic from the topic, taking its image from the first related article that has
     * one.
     */
    suspend fun loadFeedTopic(topic: TopicEntity): FeedTopic {
        val topicIds = listOf(topic.id)
        val articlesResource = withContext(articleRepository.articlesDataSource.dispatcher) {
            // The query gets a single-element array holding only the topic's id.
            articlesByTopicIdsQuery(articleRepository.articlesDataSource, topicIds.toTypedArray())
        }

        var imageUrl: String? = null
        articlesResource.data?.let { articles ->
            // Get the first article with image
            val article = articles.firstOrNull { !(it.imageUrl.isNullOrEmpty()) }
            imageUrl = article?.imageUrl
        }

        return FeedTopic(
                topic.id,
                topic.name,
                topic.description,
                topic.source,
                topic.isSubscribed,
                topic.isSilent,
                imageUrl
        )
    }
}
