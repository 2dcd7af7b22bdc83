/*
 * Fetches the topic with the given id as a Resource. It reports "Data not found" when no row
 * matches, and the exception's message when anything throws.
 */
package app.topics.queries

import android.os.CancellationSignal
import app.articles.TopicDaoImpl
import app.articles.TopicQueryTask
import app.topics2.TopicEntity
import androidx.room.CoroutinesRoom
import app.core2.Resource
import androidx.room.RoomSQLiteQuery

suspend fun topicByIdQuery(dataSource: LocalTopicsDataSource, id: String): Resource<TopicEntity> {
    return try {
        val topicDao = dataSource.topicQueries as TopicDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM topics WHERE id = ?", 1)
        // The id is bound to placeholder 1 instead of being concatenated into the SQL text.
        query.bindString(1, id)
        val result = CoroutinesRoom.execute(topicDao.database, false, CancellationSignal(), TopicQueryTask(topicDao, query, 6)) as TopicEntity?

        if (result != null) {
            Resource.success(result)
        } else {
            Resource.error(null, "Data not found")
        }
    } catch (ex: Exception) {
        Resource.error(null, ex.localizedMessage ?: "")
    }
}
