package app.topics.queries

import android.os.CancellationSignal
import app.articles.TopicIncentiveImpressions
import execution.QueryRunner
import sqlite.Database
import sqlite.SqlQuery
import tasks.DaoCallable

// Loads the impression record of a topic, creating a default one when none is stored yet.
suspend fun getImpressionsTask(dataSource: LocalTopicsDataSource, topicId: String): TopicIncentiveImpressions {
    val impressionDao = dataSource.impressionQueries
    val query = SqlQuery.acquire(1, "SELECT * FROM topicSubscriptionIncentiveImpressions WHERE topicId = ?")
    query.bindString(1, topicId)
    // The cast allows a null result, which signals that this topic has no stored row.
    var impressions = QueryRunner.executeQuery(impressionDao.database as Database, CancellationSignal(), DaoCallable(impressionDao, 8, query)) as TopicIncentiveImpressions?

    if (impressions == null) {
        // The first lookup for a topic stores these defaults, so later reads find the row. The
        // record returned matches what was written.
        impressions = TopicIncentiveImpressions(1L, 3L, topicId)
        val insertDao = dataSource.impressionQueries
        // The insert runs before the return, so a caller's next update has a row to act on.
        QueryRunner.executeWrite(insertDao.database as Database, DaoCallable(insertDao, 7, arrayOf(impressions)))
    }

    return impressions
}
