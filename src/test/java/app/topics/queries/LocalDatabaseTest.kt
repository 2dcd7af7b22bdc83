/*
 * Exercises the local topic and article stores over one in-memory Room database per test instance,
 * closed after each test. Topic rows are replaced from server data while the user's subscribed and
 * silent flags survive the refresh. Articles are found by topic ids, newest first, and keep their
 * stored colour across a refresh. The impression counter behind the subscribe offer is checked for
 * its starting values and its growth.
 */
package app.topics.queries

import android.app.Application

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.articles.Article
import app.topics2.TopicEntity
import kotlinx.coroutines.runBlocking
import no.pririno.newsapp.repository.database.AmediaDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AmediaDatabase::class.java).build()
    private val topics = LocalTopicsDataSource(db)
    private val articles = LocalArticlesDataSource(db)

    @After
    fun close() = db.close()

    /**
     * Builds an article whose title and URL come from its id, with colour 7 and the given topic
     * and timestamp.
     */
    private fun article(id: String, topicId: String, timestamp: Long) =
        Article(id, "title $id", timestamp, "src", null, 7, "https://x.example/$id", false, 1, topicId)

    @Test
    fun topicsRefreshKeepsTheUsersFlagsAndFlagsUpdateSeparately() = runBlocking {
        topics.insert(TopicEntity("t1", "Sport", null, "api"), TopicEntity("t2", "Kultur", "d", "api"))
        assertTrue(topics.updateSubscribed("t1", true))
        assertTrue(topics.updateIsSilent("t2", true))
        // An id with no row updates nothing, so the flag update reports false.
        assertFalse(topics.updateSubscribed("unknown", true))

        // a server refresh with new names keeps the locally set flags
        topics.insert(TopicEntity("t1", "Sport!", null, "api"), TopicEntity("t2", "Kultur", "d", "api"))

        assertEquals(listOf(TopicEntity("t1", "Sport!", null, "api", isSubscribed = true)), topics.getSubscribed())
        assertEquals(TopicEntity("t2", "Kultur", "d", "api", isSilent = true), topics.loadTopicById("t2").data)
        assertNull(topics.loadTopicById("t3").data)
        // Both re-inserted topics replaced their rows, which leaves two rows rather than four.
        assertEquals(2, topics.getAll()!!.size)
    }

    @Test
    fun articlesOfTopicIdsComeNewestFirstAndKeepTheirColour() = runBlocking {
        articles.insert(article("a1", "t1", 100), article("a2", "t2", 300), article("a3", "t1", 200))
        // a refreshed article keeps its stored colour
        articles.insert(article("a1", "t1", 100).let { Article(it.id, "new", 100, it.source, null, 99, it.articleUrl, true, 2, "t1") })

        val found = articles.findByTopics("t1")!!
        assertEquals(listOf("a3", "a1"), found.map { it.id })
        assertEquals("new", found[1].title)
        assertEquals(7, found[1].color)
        // Across both topics the order is by timestamp alone: a2 at 300, a3 at 200, then a1 at
        // 100.
        assertEquals(listOf("a2", "a3", "a1"), articles.findByTopics("t1", "t2")!!.map { it.id })
    }

    @Test
    fun subscribeOfferCountsImpressionsAndGrowsItsLimit() = runBlocking {
        val first = topics.loadTopicImpressionAsync("t1")
        // Nothing was inserted for t1 in this test, yet the first load already gives count 1 and
        // limit 3.
        assertEquals(1L to 3L, first.count to first.limit)
        assertTrue(topics.updateSubIncImpCount("t1", -1))
        assertTrue(topics.updateSubIncImpLim("t1"))
        val now = topics.loadTopicImpressionAsync("t1")
        // One count update and one limit update move the pair from 1 and 3 to 2 and 5, so the
        // limit grows by 2.
        assertEquals(2L to 5L, now.count to now.limit)
    }
}
