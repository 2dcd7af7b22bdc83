/*
 * Adds one to a topic's impression count, creating the record first if it is missing. Returns true
 * when the update touched at least one row.
 */
package app.topics.queries

import app.articles.IncentiveCounterUpdateTask
import kotlinx.coroutines.withContext
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

suspend fun hasImpressionsCoroutine(dataSource: LocalTopicsDataSource, topicId: String): Boolean {
    val impressions = withContext(dataSource.dispatcher) {
        getImpressionsTask(dataSource, topicId)
    }

    // Plain increment of the value just read; for example, a stored count of 4 is written back as
    // 5.
    val counter = impressions.count + 1

    val impressionDao = dataSource.impressionQueries
    return CoroutinesRoom.execute(impressionDao.database as RoomDatabase, true, IncentiveCounterUpdateTask(0, counter, impressionDao, topicId)) > 0
}
