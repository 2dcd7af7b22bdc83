/*
 * Runs the same flag update as clearSubscribedCoroutine, but with a different final task argument.
 * Returns true only when a row changed, so an unknown topicId gives false.
 */
package app.topics.queries

import app.articles.TopicDaoImpl
import app.articles.TopicFlagUpdateTask
import androidx.room.CoroutinesRoom

suspend fun setSubscribedCoroutine(dataSource: LocalTopicsDataSource, topicId: String, isSubscribed: Boolean): Boolean {
    val topicDao = dataSource.topicQueries as TopicDaoImpl
    return CoroutinesRoom.execute(topicDao.database, true, TopicFlagUpdateTask(topicDao, isSubscribed, topicId, 1)) > 0
}
