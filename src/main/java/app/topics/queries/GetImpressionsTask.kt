/*
 * Reads the impression row for one topic. When none is stored, it inserts a default record in a
 * write transaction and returns that record, so callers always get a non-null result. The read and
 * the insert are two separate Room calls.
 */
package app.topics.queries

import android.os.CancellationSignal
import app.articles.TopicIncentiveImpressions
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.measurement.BackgroundTask

// Loads the impression record of a topic, creating a default one when none is stored yet.
suspend fun getImpressionsTask(dataSource: LocalTopicsDataSource, topicId: String): TopicIncentiveImpressions {
    val impressionDao = dataSource.impressionQueries
    val query = RoomSQLiteQuery.acquire("SELECT * FROM topicSubscriptionIncentiveImpressions WHERE topicId = ?", 1)
    // Placeholder index 1 matches the argument count of 1 passed to acquire.
    query.bindString(1, topicId)
    var impressions = CoroutinesRoom.execute(impressionDao.database as RoomDatabase, false, CancellationSignal(), BackgroundTask(impressionDao, 8, query)) as TopicIncentiveImpressions?

    if (impressions == null) {
        // The object returned is the in-memory one that was inserted; nothing is read back from
        // the database.
        impressions = TopicIncentiveImpressions(1L, 3L, topicId)
        val insertDao = dataSource.impressionQueries
        CoroutinesRoom.execute(insertDao.database as RoomDatabase, true, BackgroundTask(insertDao, 7, arrayOf(impressions)))
    }

    return impressions
}
