/*
 * Runs TeamRepository through a real ApolloClient aimed at the graphql path of a StandInServer
 * started for each test instance, under Robolectric with a plain Application. One test checks how
 * the FootballTeams reply maps to leagues and unfollowed, silent teams, and that the server logged
 * the query with a null siteKey. The other stops the server first and expects an empty result
 * rather than an exception.
 */
package leagueteam

import android.app.Application
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamRepositoryTest {
    private val server = StandInServer.start()
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and client.
     */
    private val repository = TeamRepository(ApolloClient.Builder().serverUrl(server.baseUrl + "graphql").build())

    @After
    fun stop() = server.stop()

    @Test
    fun footballTeamsQueryGivesTheLeaguesWithTheirTeamsUnfollowed() = runBlocking {
        val leagues = repository.fetchTeams(null)

        assertEquals(listOf("Eliteserien", "Toppserien"), leagues.map { it.name })
        assertEquals(LeagueGender.FEMALE, leagues[1].leagueGender)
        assertEquals(listOf("team-lfk", "team-gil", "team-hsk"), leagues[0].teams.map { it.acpId })
        assertTrue(leagues.flatMap { it.teams }.all { !it.isSubscribed && it.isSilent })
        assertTrue(server.drainLog().any { it.contains("graphql FootballTeams siteKey=null") })
    }

    @Test
    fun anUnreachableServerGivesNoLeagues() = runBlocking {
        // With the server stopped, the fetch has nothing to reach.
        server.stop()
        assertFalse(repository.fetchTeams("gudbrd").isNotEmpty())
    }
}
