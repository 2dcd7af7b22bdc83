/*
 * Loads every row of the topics table through Room and wraps the outcome in a Resource. A non-null
 * list, even an empty one, is a success; a null result or any thrown exception becomes an error.
 */
package app.topics.queries

import android.os.CancellationSignal
import app.articles.TopicDaoImpl
import app.articles.TopicQueryTask
import app.topics2.TopicEntity
import androidx.room.CoroutinesRoom
import app.core2.Resource
import androidx.room.RoomSQLiteQuery

suspend fun allTopicsQuery(dataSource: LocalTopicsDataSource): Resource<List<TopicEntity>> {
    return try {
        val topicDao = dataSource.topicQueries as TopicDaoImpl
        // There are no placeholders, so the query is acquired with zero bound arguments.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM topics", 0)
        val result = CoroutinesRoom.execute(topicDao.database, false, CancellationSignal(), TopicQueryTask(topicDao, query, 3)) as List<TopicEntity>?

        if (result != null) {
            Resource.success(result)
        } else {
            Resource.error(null, "Data not found")
        }
    } catch (ex: Exception) {
        Resource.error(null, ex.localizedMessage ?: "")
    }
}
