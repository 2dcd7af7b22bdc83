/*
 * Wraps the topic DAO and the impression DAO behind suspend helpers, each of which receives this
 * source. Reads come either as one-shot lists, taken from the data of a query result, or as
 * LiveData of the subscribed topics, which topicsLiveData wraps into resources. Each update helper
 * reports a Boolean.
 */
package app.topics.queries

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.articles.DaoProvider
import app.articles.ImpressionDao
import app.articles.TopicDaoImpl
import app.articles.TopicQueries
import app.core2.Resource
import app.topics2.TopicEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The topics table and the subscribe-offer counters of the local database.
 */
class LocalTopicsDataSource(database: DaoProvider) {
    val topicQueries: TopicQueries = database.getTopicDao()
    val impressionQueries: ImpressionDao = database.getTopicSubscriptionIncentiveDao()
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Cast on each read, so it throws ClassCastException if getTopicDao returned another
     * TopicQueries implementation.
     */
    val dao: TopicDaoImpl get() = topicQueries as TopicDaoImpl

    fun subscribedLiveData(): LiveData<List<TopicEntity>> = dao.getSubscribed()

    /**
     * Every emission of the subscribed list becomes Resource.success; this path never yields a
     * loading or error state.
     */
    fun topicsLiveData(): LiveData<Resource<List<TopicEntity>>> = subscribedLiveData().map { Resource.success(it) }

    /**
     * Null when the query's Resource carries no data.
     */
    suspend fun getAll(): List<TopicEntity>? = allTopicsQuery(this).data

    suspend fun getSubscribed(): List<TopicEntity>? = subscribedTopicsQuery(this).data

    suspend fun loadTopicById(id: String): Resource<TopicEntity> = topicByIdQuery(this, id)

    suspend fun updateSubscribed(id: String, isSubscribed: Boolean): Boolean = clearSubscribedCoroutine(this, id, isSubscribed)

    suspend fun updateIsSilent(id: String, isSilent: Boolean): Boolean = setSubscribedCoroutine(this, id, isSilent)

    suspend fun updateSubIncImpLim(id: String): Boolean = shouldShowIncentiveCoroutine(this, id)

    suspend fun updateSubIncImpCount(id: String, count: Int): Boolean = hasImpressionsCoroutine(this, id)

    suspend fun loadTopicImpressionAsync(id: String) = getImpressionsTask(this, id)

    suspend fun insert(vararg topics: TopicEntity) = updateTopicsCoroutine(this, *topics)
}
