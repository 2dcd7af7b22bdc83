/*
 * Runs the feed database's DAO code against an in-memory Room database under Robolectric. One test
 * reads topic impressions through LocalTopicsDataSource. The other writes articles through the
 * article DAO and reads them back.
 */
package app.articles

import android.app.Application
import androidx.room.Room
import app.topics.queries.LocalTopicsDataSource
import kotlinx.coroutines.runBlocking
import no.pririno.newsapp.repository.database.AmediaDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The feed database's DAO calls that run as app.measurement.BackgroundTask kinds 6 (update), 7 (insert) and 8 (read). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundTaskDaoTest {
    /**
     * The database allows main-thread queries, so runBlocking test bodies can call it directly,
     * and each test instance gets a fresh one.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AmediaDatabase::class.java).allowMainThreadQueries().build()

    @Test
    fun impressionsAreStoredOnFirstLookupAndReadBackFromTheTable() = runBlocking {
        val source = LocalTopicsDataSource(db)
        // The first lookup of an unknown topic returns count 1 and limit 3. The raw UPDATE below
        // changes only a stored row, so the second lookup returning 2 and 5 shows that the first
        // lookup stored it.
        assertEquals(TopicIncentiveImpressions(1L, 3L, "t1"), source.loadTopicImpressionAsync("t1"))
        db.openHelper.writableDatabase.execSQL("UPDATE topicSubscriptionIncentiveImpressions SET count = 2, `limit` = 5 WHERE topicId = 't1'")

        assertEquals(TopicIncentiveImpressions(2L, 5L, "t1"), source.loadTopicImpressionAsync("t1"))
    }

    @Test
    fun updatedArticlesReplaceTheStoredRows() = runBlocking {
        val dao = db.getArticleDao()
        dao.insertArticles(Article("a1", "Old", 1L, "gd", "", 0, "https://example.test/a1", false, 1, "t1"))
        dao.updateArticles(Article("a1", "New", 2L, "gd", "", 0, "https://example.test/a1", false, 1, "t1"))

        assertEquals(listOf("New"), dao.getArticles("a1").map { it.title })
    }
}
