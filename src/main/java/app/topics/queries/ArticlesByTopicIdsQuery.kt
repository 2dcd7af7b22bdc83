/*
 * Fetches articles for the given topic ids as a Resource. A null result or any thrown exception
 * becomes an error.
 */
package app.topics.queries

import app.articles.Article
import app.articles.ArticleQueries
import app.core2.Resource

suspend fun articlesByTopicIdsQuery(store: LocalArticlesDataSource, topicIds: Array<String>): Resource<List<Article>> {
    return try {
        // The array is spread into the vararg call, so an empty array passes no ids at all.
        val result = (store.articleDao as ArticleQueries).findArticlesByTopicIds(*topicIds)

        if (result != null) {
            Resource.success(result)
        } else {
            Resource.error(null, "Data not found")
        }
    } catch (ex: Exception) {
        Resource.error(null, ex.localizedMessage ?: "")
    }
}
