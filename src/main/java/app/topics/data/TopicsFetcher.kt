/*
 * Each NetworkBoundResource step branches on type, so a single instance serves either the
 * subscribed-topics article path or the all-topics path. Data flows as List of Any and is cast
 * unchecked at every step. A source that does not match the type fails with ClassCastException on
 * the first step run. The type 0 path matches ArticlesByTopicsFetcher, except that its topic ids
 * come from the currently subscribed topics on each call.
 */
package app.topics.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import app.articles.Article
import app.articles.ArticleMapper
import app.core2.Resource
import app.topics2.ArticleApiModel
import app.topics2.TopicEntity
import app.topics2.TopicApiModel
import eventlog.EventLogger

/**
 * With [type] 0, [source] is a [ContentRepository] and the articles of the subscribed topics are loaded;
 * with any other type, [source] is a [TopicsRepository] and all topics are loaded.
 */
@Suppress("UNCHECKED_CAST")
class TopicsFetcher(private val type: Int, private val source: Any) : NetworkBoundResource<List<Any>, List<Any>>() {

    override suspend fun loadState(): List<Any>? = when (type) {
        0 -> {
            val repository = source as ContentRepository
            val topics = repository.topicsDataSource.getSubscribed()
            // Subscribed topics are wrapped in a success Resource so the shared topicIds helper
            // can read them, and the result is cast to List of String.
            repository.articlesDataSource.findByTopics(*(ContentRepository.topicIds(repository, Resource.success(topics)) as List<String>).toTypedArray())
        }
        else -> (source as TopicsRepository).localTopicsDataSource.getAll()
    }

    /**
     * Type 0 fetches the subscribed topics' articles from the web; other types fetch all topics.
     */
    override suspend fun refreshState(): Resource<List<Any>> = when (type) {
        // Subscribed topics are read again here, so if a subscription changed since loadState, the
        // fetch uses the newer set.
        0 -> {
            val repository = source as ContentRepository
            Resource.success(
                repository.topicsService.fetchArticlesByTopics(
                    ContentRepository.topicIds(repository, Resource.success(repository.topicsDataSource.getSubscribed())) as List<String>
                )
            )
        }
        else -> Resource.success((source as TopicsRepository).topicsService.fetchAllTopics())
    }

    override fun createData(): LiveData<List<Any>> = when (type) {
        0 -> {
            val repository = source as ContentRepository
            // switchMap swaps the article query whenever the subscribed set changes; subscribing
            // to one more topic replaces the source with articles for the enlarged id list.
            repository.topicsDataSource.subscribedLiveData().switchMap { topics ->
                repository.articlesDataSource.liveDataByTopics(*topics.map { it.id }.toTypedArray())
            } as LiveData<List<Any>>
        }
        else -> (source as TopicsRepository).localTopicsDataSource.dao.getAll().distinctUntilChanged() as LiveData<List<Any>>
    }

    /**
     * Both branches keep the previously shown data inside the error and differ only in repository
     * and log event name; a null message throws.
     */
    override fun postState(resource: Resource<List<Any>>) {
        when (type) {
            0 -> {
                val message = resource.message!!
                result.value = Resource.error(result.value?.data, message)

                EventLogger.logError((source as ContentRepository).logger, "ERROR_FETCH-ARTICLES-BY-TOPICS-FROM-WEB", Exception(message))
            }
            else -> {
                val message = resource.message!!
                result.value = Resource.error(result.value?.data, message)

                EventLogger.logError((source as TopicsRepository).logger, "ERROR_FETCH-TOPICS-FROM-WEB", Exception(message))
            }
        }
    }

    /**
     * Unmappable items are dropped in both branches; type 0 emits Article and other types emit
     * TopicEntity, which handleState's casts rely on.
     */
    override fun reduceState(resource: Resource<List<Any>>): Resource<List<Any>> = when (type) {
        0 -> {
            val data: List<Any>? =
                resource.data?.flatMap {
                    ArticleMapper.toArticle(it as ArticleApiModel)?.let { listOf(it) }.orEmpty()
                }
            Resource(resource.status, data, resource.message)
        }
        else -> {
            val data: List<Any>? =
                resource.data?.flatMap {
                    TopicEntity.from(it as TopicApiModel)?.let { listOf(it) }.orEmpty()
                }
            Resource(resource.status, data, resource.message)
        }
    }

    override suspend fun handleState(resource: Resource<List<Any>>) {
        when (type) {
            // Requires non-null data; the element cast depends on reduceState having produced the
            // matching entity type.
            0 -> (source as ContentRepository).articlesDataSource.insert(*(resource.data!! as List<Article>).toTypedArray())
            else -> (source as TopicsRepository).localTopicsDataSource.insert(*(resource.data!! as List<TopicEntity>).toTypedArray())
        }
    }
}
