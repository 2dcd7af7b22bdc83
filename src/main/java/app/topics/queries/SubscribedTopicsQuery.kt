/*
 * Loads all topics flagged as subscribed and wraps them in a Resource. A null result or any
 * exception becomes an error, while an empty list is still a success.
 */
package app.topics.queries

import android.os.CancellationSignal
import app.articles.TopicDaoImpl
import app.articles.TopicQueryTask
import app.topics2.TopicEntity
import androidx.room.CoroutinesRoom
import app.core2.Resource
import androidx.room.RoomSQLiteQuery

suspend fun subscribedTopicsQuery(dataSource: LocalTopicsDataSource): Resource<List<TopicEntity>> {
    return try {
        val topicDao = dataSource.topicQueries as TopicDaoImpl
        // The bare isSubscribed column serves as the condition, selecting rows where it is
        // non-zero.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM topics WHERE isSubscribed", 0)
        val result = CoroutinesRoom.execute(topicDao.database, false, CancellationSignal(), TopicQueryTask(topicDao, query, 5)) as List<TopicEntity>?

        if (result != null) {
            Resource.success(result)
        } else {
            Resource.error(null, "Data not found")
        }
    } catch (ex: Exception) {
        Resource.error(null, ex.localizedMessage ?: "")
    }
}
