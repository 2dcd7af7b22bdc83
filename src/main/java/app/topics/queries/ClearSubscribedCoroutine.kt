/*
 * Writes a topic's subscription flag inside a Room write transaction and returns true only when at
 * least one row changed, so an unknown topicId gives false.
 */
package app.topics.queries

import app.articles.TopicDaoImpl
import app.articles.TopicFlagUpdateTask
import androidx.room.CoroutinesRoom

suspend fun clearSubscribedCoroutine(dataSource: LocalTopicsDataSource, topicId: String, isSubscribed: Boolean): Boolean {
    val topicDao = dataSource.topicQueries as TopicDaoImpl
    return CoroutinesRoom.execute(topicDao.database, true, TopicFlagUpdateTask(topicDao, isSubscribed, topicId, 0)) > 0
}
