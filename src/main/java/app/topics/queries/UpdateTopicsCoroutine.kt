/*
 * Writes the given topics through a dispatching function run inside one Room transaction, so an
 * exception rolls back every write.
 */
package app.topics.queries

import app.articles.DispatchingFunction
import app.articles.TopicDaoImpl
import app.topics2.TopicEntity
import androidx.room.withTransaction

suspend fun updateTopicsCoroutine(dataSource: LocalTopicsDataSource, vararg topics: TopicEntity) = (dataSource.topicQueries as TopicDaoImpl).let { topicDao ->
    topicDao.database.withTransaction(DispatchingFunction(1, topicDao, topics.copyOf()) as suspend () -> Any?)
}
