/*
 * Supplies the NetworkBoundResource steps for the articles of a fixed list of topic ids. It reads
 * cached articles and live data from the articles store and fetches fresh ones through the topics
 * service. It maps the API models to articles and inserts them into the store. On failure it posts
 * an error that keeps the last shown data and logs the message.
 */
package app.topics.data

import androidx.lifecycle.LiveData
import app.articles.Article
import app.articles.ArticleMapper
import app.core2.Resource
import app.topics2.ArticleApiModel
import eventlog.EventLogger

class ArticlesByTopicsFetcher(private val repository: ContentRepository, private val topicIds: List<String>) : NetworkBoundResource<List<Article>, List<ArticleApiModel>>() {

    override suspend fun loadState(): List<Article>?  = repository.articlesDataSource.findByTopics(*topicIds.toTypedArray())

    override suspend fun refreshState(): Resource<List<ArticleApiModel>> = Resource.success(repository.topicsService.fetchArticlesByTopics(topicIds))

    override fun createData(): LiveData<List<Article>> = repository.articlesDataSource.liveDataByTopics(*topicIds.toTypedArray())

    override fun postState(resource: Resource<List<Article>>) {
        // Throws if a failed resource carries no message.
        val message = resource.message!!
        result.value = Resource.error(result.value?.data, message)

        EventLogger.logError(repository.logger, "ERROR_FETCH-ARTICLES-BY-TOPICS-FROM-WEB", Exception(message))
    }

    override fun reduceState(resource: Resource<List<ArticleApiModel>>): Resource<List<Article>> {
        val data: List<Article>? =
            resource.data?.flatMap {
                // Models the mapper returns null for are dropped, so three models with one
                // unmappable give two articles.
                ArticleMapper.toArticle(it)?.let { listOf(it) }.orEmpty()
            }
        return Resource(resource.status, data, resource.message)
    }

    override suspend fun handleState(resource: Resource<List<Article>>) {
        // Requires non-null data; a null list throws here.
        repository.articlesDataSource.insert(*resource.data!!.toTypedArray())
    }
}
