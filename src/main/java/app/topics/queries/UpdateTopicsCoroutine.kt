package app.topics.queries

import app.articles.DispatchingFunction
import app.articles.TopicDaoImpl
import app.topics2.ArticleDetail
import com.bumptech.glide.DatabaseTaskRunner

/**
 * The topics are copied first, so changes the caller makes to its array afterwards do not reach
 * the update.
 */
suspend fun updateTopicsCoroutine(dataSource: LocalTopicsDataSource, vararg topics: ArticleDetail) = (dataSource.topicQueries as TopicDaoImpl).let { topicDao ->
    DatabaseTaskRunner.execute(topicDao.database, DispatchingFunction(1, topicDao, topics.copyOf()))
}
