/*
 * Tests TopicSubscriptionClient, which writes a user's topic subscriptions over GraphQL through
 * Apollo and reads them back, against a local StandInServer. Each test either signs in for an
 * issued access token or uses one the server never issued, and the server log shows what it
 * accepted or refused. Subscriptions written with updateSubscriptions come back from fetchTopics
 * in the same order, names and silent flags. An unknown token makes the update return false and
 * the fetch return null.
 */
package app.topics2

import android.app.Application
import app.store.LocalStore
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicSubscriptionClientTest {
    private val server = StandInServer.start()
    private val client = TopicSubscriptionClient(
        ApolloClient.Builder().serverUrl(server.baseUrl + "graphql").build(),
        LocalStore(RuntimeEnvironment.getApplication()),
    )
    private val user = "7d3f1c2a-5b8e-4f60-9a1d-2c4e6b8f0a13"

    @After
    fun stop() = server.stop()

    /** Signs in at the stand-in the way the browser and the token exchange do, and gives the access token. */
    private fun signIn(): String {
        // With redirects off, the authorize call's Location header yields the login code, which is
        // then posted to the token endpoint as a form body.
        val authorize = URL(server.baseUrl + "api/v1/authorize?redirect_uri=x%3A%2F%2Flogin&state=1").openConnection() as HttpURLConnection
        authorize.instanceFollowRedirects = false
        val code = URLDecoder.decode(authorize.getHeaderField("Location").substringAfter("code=").substringBefore("&"), "UTF-8")
        val token = URL(server.baseUrl + "api/v1/token").openConnection() as HttpURLConnection
        token.requestMethod = "POST"
        token.doOutput = true
        token.outputStream.use { it.write("code=$code&client_id=c&client_secret=s".toByteArray()) }
        // The access_token field of the JSON reply is the token the tests hand to the client.
        return JSONObject(token.inputStream.bufferedReader().readText()).getString("access_token")
    }

    @Test
    fun updatedSubscriptionsAreFetchedBackAsTopics() = runBlocking {
        val token = signIn()
        val topics = listOf(
            TopicApiModel("e1", "Viktige Nyheter", null, "editorial", false, true),
            TopicApiModel("team-lfk", "Lillestrøm", "MALE", "", true, true),
        )

        assertTrue(client.updateSubscriptions("gudbrd", user, topics, token))
        val fetched = client.fetchTopics("gudbrd", user, token)!!

        assertEquals(listOf("e1", "team-lfk"), fetched.map { it.id })
        assertEquals(listOf("Viktige Nyheter", "Lillestrøm"), fetched.map { it.name })
        // The fifth constructor argument is what comes back as silent: false for e1, true for
        // team-lfk.
        assertEquals(listOf(false, true), fetched.map { it.silent })
        // The update reached the server as CreateSubscriptionTopics, carrying the site and user
        // that were passed in.
        assertTrue(server.drainLog().any { it.contains("graphql CreateSubscriptionTopics site=gudbrd user=$user") })
    }

    @Test
    fun aTokenTheServerDidNotIssueSendsNothingAndFetchesNoTopics() = runBlocking {
        val topics = listOf(TopicApiModel("e1", "Viktige Nyheter", null, "editorial", false, true))

        assertFalse(client.updateSubscriptions("gudbrd", user, topics, "not-issued"))
        assertNull(client.fetchTopics("gudbrd", user, "not-issued"))
        // Each of the two calls reached the server and was refused, one log line apiece.
        assertEquals(2, server.drainLog().count { it.contains("refused: unknown token") })
    }
}
