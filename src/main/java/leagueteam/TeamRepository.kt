/*
 * Fetches football leagues with an Apollo query, sending the search term only when it is non-null,
 * and maps each league through leagueTeams(). A missing data path or any thrown exception gives an
 * empty list, and an exception's message is logged.
 */
package leagueteam

import android.util.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import app.football.FootballTeamsQuery

class TeamRepository(private val apiClient: ApolloClient) {

    suspend fun fetchTeams(searchTerm: String?): List<League> {
        return try {
            val searchTermInput = searchTerm ?.let { Optional.Present(it) } ?: Optional.Absent
            val query = FootballTeamsQuery(searchTermInput)
            val response = apiClient.query(query).execute()
            response.data?.footballTeams?.leagues?.map { it.leagueTeams() }
                ?: emptyList()
        } catch (e: Exception) {
            Log.e("getTeamsError", "The application encountered an error fetching the " +
                    "teams: ${e.message}")
            emptyList()
        }
    }
}
