/*
 * Turns a resource of articles into a resource of feed articles. For each article, in order, it
 * looks up the article's topic by id on the local topics source's dispatcher to fill in the topic
 * name, while status and message carry over unchanged.
 */
package feed

import app.articles.Article
import app.core2.Resource
import app.topics.queries.topicByIdQuery
import kotlinx.coroutines.withContext

internal suspend fun mapTopicArticles(
    articlesResource: Resource<List<Article>?>,
    topicSource: FeedTopicSource
): Resource<List<FeedArticle>?> {
    return when (val articles = articlesResource.data) {
        // A null list short-circuits, so no topic lookups run and the result keeps null data.
        null -> return Resource(articlesResource.status, null, articlesResource.message)
        else -> {
            val mappedArticles = articles.map { article ->
                val topicsData = withContext(topicSource.topicRepository.localTopicsDataSource.dispatcher) {
                    topicByIdQuery(topicSource.topicRepository.localTopicsDataSource, article.topicId)
                }
                // A topic that is not found gives an empty name instead of failing the mapping.
                val topicName = topicsData.data?.name ?: ""
                FeedArticle(
                    article.id,
                    article.title,
                    article.timestamp,
                    article.imageUrl,
                    article.articleUrl,
                    article.premium,
                    article.numberOfTopics,
                    article.topicId,
                    topicName
                )
            }

            Resource(articlesResource.status, mappedArticles, articlesResource.message)
        }
    }
}
