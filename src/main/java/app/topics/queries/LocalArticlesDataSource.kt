/*
 * Gives the article cache two read paths and one write. findByTopics runs a one-shot query and
 * returns only its data, which may be null. liveDataByTopics observes the DAO directly. insert
 * goes through an upsert helper.
 */
package app.topics.queries

import androidx.lifecycle.LiveData
import app.articles.Article
import app.articles.ArticleDaoImpl
import app.articles.DaoProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The articles table of the local database: the cached articles of the topics.
 */
class LocalArticlesDataSource(database: DaoProvider) {
    val articleDao: ArticleDaoImpl = database.getArticleDao() as ArticleDaoImpl
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The vararg is spread into a new array because the query helper takes an Array of ids.
     */
    suspend fun findByTopics(vararg topicIds: String): List<Article>? = articlesByTopicIdsQuery(this, arrayOf(*topicIds)).data

    fun liveDataByTopics(vararg topicIds: String): LiveData<List<Article>> = articleDao.liveDataByTopicIds(arrayOf(*topicIds))

    suspend fun insert(vararg articles: Article) = upsertArticlesCoroutine(this, *articles)
}
