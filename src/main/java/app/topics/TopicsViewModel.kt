/*
 * Holds the topics screen state, lets the user follow or unfollow sports teams, and uploads the
 * resulting subscriptions. toggleFollow updates the push topic, rewrites one sport tab's chosen
 * teams and league lists, then passes a snapshot taken before the toggle to SessionStateUpdate on
 * the IO dispatcher. syncTopics flattens the plain topics and every team of all leagues into topic
 * entities and uploads the subscribed ones. toggleTeam and updateSelection return new lists rather
 * than editing their inputs.
 */
package app.topics

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core2.UserPreferencesRepository
import app.di2.AppConfig
import app.topics2.TopicEntity
import app.topics2.TopicApiModel
import app.topics2.TopicSubscriptionClient
import app.topics2.TopicsApiRepository
import auth.AccessTokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import leagueteam.League
import leagueteam.Team
import leagueteam.TeamRepository as TeamsClient
import leagueteam.copy
import notifications.NotificationUtil
import push.FireBasePushUtil

class TopicsViewModel(
    internal val topicsService: TopicsApiRepository,
    internal val apiConfig: AppConfig,
    internal val teamsClient: TeamsClient,
    internal val storageUtils: UserPreferencesRepository,
    internal val topicsClient: TopicSubscriptionClient,
    internal val authenticatorService: AccessTokenManager,
    internal val notificationUtil: NotificationUtil,
    internal val fireBasePushUtil: FireBasePushUtil,
) : ViewModel() {

    /**
     * This is a Compose MutableState; it starts with the uploading flag false and every list
     * empty.
     */
    internal val stateFlow = mutableStateOf(
        TopicsState(
            false,
            emptyList<TopicEntity>(),
            emptyList<Team>(),
            emptyList<League>(),
            emptyList<League>(),
            emptyList<Team>(),
            emptyList<League>(),
            emptyList<League>(),
            emptyList<Team>(),
            emptyList<League>(),
            emptyList<League>(),
        ),
    )

    val state: TopicsState get() = stateFlow.value

    init {
        stateFlow.value = state.copy(isUploading = true)
    }

    fun toggleFollow(team: Team, sport: TopicTab?) {
        val currentState = state
        stateFlow.value = currentState.copy(isUploading = true)

        val toggledTeam = team.copy(
            isSubscribed = !team.isSubscribed,
            isSilent = !team.isSilent,
        )
        fireBasePushUtil.updateTopicPush(team.mapTeam(), team.isSilent)

        // Each branch reads state again, so its copy keeps the isUploading flag set above; a null
        // or other tab leaves every team list untouched.
        when (sport) {
            TopicTab.FOOTBALL -> {
                // toggleTeam adds or removes the team in the chosen list, while updateSelection
                // flips that team's flags inside the league lists, starting from the flags stored
                // there rather than from toggledTeam.
                stateFlow.value = state.copy(
                    chosenFootballTeams = toggleTeam(state.chosenFootballTeams, toggledTeam),
                    localFootballLeagues = toggledTeam.acpId.updateSelection(state.localFootballLeagues),
                    allFootballLeagues = toggledTeam.acpId.updateSelection(state.allFootballLeagues),
                )
            }

            TopicTab.HANDBALL -> {
                stateFlow.value = state.copy(
                    chosenHandballTeams = toggleTeam(state.chosenHandballTeams, toggledTeam),
                    localHandballLeagues = toggledTeam.acpId.updateSelection(state.localHandballLeagues),
                    allHandballLeagues = toggledTeam.acpId.updateSelection(state.allHandballLeagues),
                )
            }

            TopicTab.ICEHOCKEY -> {
                stateFlow.value = state.copy(
                    chosenIceHockeyTeams = toggleTeam(state.chosenIceHockeyTeams, toggledTeam),
                    localIceHockeyLeagues = toggledTeam.acpId.updateSelection(state.localIceHockeyLeagues),
                    allIceHockeyLeagues = toggledTeam.acpId.updateSelection(state.allIceHockeyLeagues),
                )
            }

            else -> Unit
        }

        viewModelScope.launch(Dispatchers.IO) {
            // currentState is the snapshot taken before the toggle, so a failure drops every
            // change made since then; the uploading flag clears either way.
            SessionStateUpdate(this@TopicsViewModel, currentState).run()
        }
    }

    /**
     * Returns false without uploading when no user id is stored or no access token is available;
     * otherwise it returns the client's result.
     */
    suspend fun syncTopics(): Boolean {
        val subscriptions = mutableListOf<TopicApiModel>()
        val topics = mutableListOf<TopicEntity>()
        // The list starts with the plain topics, then gets every team of the football, handball
        // and ice hockey leagues; a team found in several leagues is added once per league, with
        // no de-duplication.
        topics.addAll(state.topics)
        state.allFootballLeagues.mapToTeams(topics)
        state.allHandballLeagues.mapToTeams(topics)
        state.allIceHockeyLeagues.mapToTeams(topics)
        // Only subscribed entries go into the upload; unsubscribed ones are dropped here.
        topics.forEach {
            if (it.isSubscribed) subscriptions.add(
                TopicApiModel(
                    it.id, it.name, it.description, it.source,
                    it.isSilent, it.isSubscribed,
                ),
            )
        }
        val userId = storageUtils.uuidFlow().first()
        val accessToken = authenticatorService.getAccessToken()
        val success = if (userId == null || accessToken == null) {
            false
        } else {
            topicsClient.updateSubscriptions(apiConfig.appId, userId, subscriptions, accessToken)
        }
        return success
    }

    internal companion object {
        /**
         * Returns a [TopicApiModel] which has been mapped to [TopicEntity].
         */
        fun TopicApiModel.mapTopic() = TopicEntity(
            id, name = name, description = description,
            source = source, isSubscribed = subscribed, isSilent = silent,
        )

        /**
         * Returns a [Team] which has been mapped to [TopicEntity].
         */
        fun Team.mapTeam() = TopicEntity(
            id = acpId,
            name = name,
            description = leagueGender.name,
            source = "",
            isSilent = isSilent,
            isSubscribed = isSubscribed,
        )

        /**
         * Adds every team of these leagues to [topics] as an [TopicEntity].
         */
        fun List<League>.mapToTeams(topics: MutableList<TopicEntity>) {
            forEach { league -> league.teams.forEach { topics.add(it.mapTeam()) } }
        }

        /**
         * Returns a copy of [teams] without [team] if a team with its id is present,
         * otherwise with [team] added.
         */
        fun toggleTeam(teams: List<Team>, team: Team): ArrayList<Team> {
            // For example, teams with ids 1 and 2 and a team with id 2 give a new list holding
            // only 1; a team with id 3 gives 1, 2, 3. The input list is copied and never changed.
            val mutableTeams = ArrayList(teams)
            teams.forEach { t ->
                if (t.acpId == team.acpId) {
                    mutableTeams.remove(t)
                    return mutableTeams
                }
            }
            mutableTeams.add(
                team.copy(
                    isSubscribed = team.isSubscribed,
                    isSilent = team.isSilent,
                ),
            )
            return mutableTeams
        }

        /**
         * Returns the leagues where the team with this id has its subscription and silent
         * flags toggled in the first league that contains it.
         */
        fun String.updateSelection(leagues: List<League>): List<League> {
            // This holds the input until a match is found, so when no team has this id the same
            // list comes back unchanged.
            var toggledLeagues = leagues
            leagues.forEach { l ->
                val fLeagueIndex = leagues.indexOf(l)
                // Finds the first team in this league whose acpId equals the receiver string, or
                // null.
                val teamIndex = l.teams.firstOrNull { this == it.acpId }
                teamIndex?.let { team ->
                    val teamIndex = l.teams.indexOf(team)
                    // Copies both the league list and that league's team list, leaving the inputs
                    // unmodified; if the id is in the second league, the new list's second entry
                    // is a copy with that team's two flags inverted.
                    val mutableLeagues = ArrayList(leagues)
                    toggledLeagues = mutableLeagues
                    val mutableTeams = ArrayList(l.teams)
                    mutableTeams[teamIndex] = team.copy(
                        isSubscribed = !team.isSubscribed,
                        isSilent = !team.isSilent,
                    )
                    mutableLeagues[fLeagueIndex] = mutableLeagues[fLeagueIndex].copy(teams = mutableTeams)
                    // Returns after the first league that holds the id, so later leagues
                    // containing the same team keep their old flags.
                    return toggledLeagues
                }
            }
            return toggledLeagues
        }
    }
}
