/*
 * Checks TopicsApiRepository, which is configured only through AppConfig, against a local
 * StandInServer. The topic catalogue and the articles for a set of topic ids are fetched, and an
 * unreachable server yields empty lists rather than an exception.
 */
package app.topics2

import android.app.Application
import app.di.FlavorBuildConfig
import app.di2.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicsApiRepositoryTest {
    private val server = StandInServer.start()
    private val repository = TopicsApiRepository(AppConfig(FlavorBuildConfig(RuntimeEnvironment.getApplication())))

    @After
    fun stop() = server.stop()

    @Test
    fun theCatalogueAndTheArticlesOfTopicIdsComeFromTheTopicsApi() = runBlocking {
        assertEquals("Viktige Nyheter", repository.fetchAllTopics().first { it.id == "e1" }.name)

        val articles = repository.fetchArticlesByTopics(listOf("t-sport", "t-kultur"))
        // Three articles come back for the two ids, and the third is filed under t-sport and
        // counts two topics.
        assertEquals(listOf("a103", "a104", "a107"), articles.map { it.article_id })
        assertEquals("t-sport", articles[2].selected_topic.id)
        assertEquals(2, articles[2].numberOfTopics)
        // The ids reach the server as one comma-joined topic_ids parameter.
        assertTrue(server.drainLog().any { it.contains("articles topic_ids=t-sport,t-kultur -> 3 articles") })
    }

    @Test
    fun anUnreachableServerGivesEmptyLists() = runBlocking {
        // With the server stopped first, both requests fail, and both fetches must still return
        // normally.
        server.stop()
        assertTrue(repository.fetchAllTopics().isEmpty())
        assertTrue(repository.fetchArticlesByTopicIds(listOf("e1")).isEmpty())
    }
}
