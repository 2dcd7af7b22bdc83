/*
 * Reads or creates a topic's impression record, then writes back a raised limit. Returns true when
 * that write changed a row.
 */
package app.topics.queries

import app.articles.IncentiveCounterUpdateTask
import kotlinx.coroutines.withContext
import androidx.room.CoroutinesRoom
import kotlin.math.roundToLong
import kotlin.math.sqrt
import androidx.room.RoomDatabase

suspend fun shouldShowIncentiveCoroutine(dataSource: LocalTopicsDataSource, topicId: String): Boolean {
    val impressions = withContext(dataSource.dispatcher) {
        getImpressionsTask(dataSource, topicId)
    }

    val limit = impressions.limit
    // Grows the limit by the golden ratio, starting at 1.
    val increase = if (limit == 0L) 1L else ((sqrt(5.0) + 1) * limit / 2.0).roundToLong()
    val impressionDao = dataSource.impressionQueries
    return CoroutinesRoom.execute(impressionDao.database as RoomDatabase, true, IncentiveCounterUpdateTask(1, increase, impressionDao, topicId)) > 0
}
