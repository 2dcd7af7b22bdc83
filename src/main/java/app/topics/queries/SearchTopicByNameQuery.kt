/*
 * Finds the first topic that is not subscribed and whose name matches the given text
 * case-insensitively, and returns it as a Resource. A null result or any exception is reported as
 * an error.
 */
package app.topics.queries

import android.os.CancellationSignal
import app.articles.TopicDaoImpl
import app.articles.TopicQueryTask
import app.topics2.TopicEntity
import androidx.room.CoroutinesRoom
import app.core2.Resource
import androidx.room.RoomSQLiteQuery

suspend fun searchTopicByNameQuery(dataSource: LocalTopicsDataSource, name: String): Resource<TopicEntity> {
    return try {
        val topicDao = dataSource.topicQueries as TopicDaoImpl
        // The bound name acts as a LIKE pattern, so % and _ in it are wildcards. Without them this
        // is a case-insensitive equality, e.g. "kotlin" matches "Kotlin". LIMIT 1 keeps a single
        // row when several match.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM topics WHERE LOWER(name) LIKE LOWER(?) AND NOT isSubscribed LIMIT 1", 1)
        query.bindString(1, name)
        val result = CoroutinesRoom.execute(topicDao.database, false, CancellationSignal(), TopicQueryTask(topicDao, query, 7)) as TopicEntity?

        if (result != null) {
            Resource.success(result)
        } else {
            Resource.error(null, "Data not found")
        }
    } catch (ex: Exception) {
        Resource.error(null, ex.localizedMessage ?: "")
    }
}
