/*
 * Rebuilds local notification channels and subscription flags from the server's topic list for
 * this device. It loads all topics, the app's leagues and all leagues, then fetches the device's
 * server topics. On API 26 and later, every existing channel is deleted, and channels are
 * recreated for non-silent entries. A server topic that matches a known topic flags it; otherwise
 * it is matched against league teams by acpId. The results replace the state, and syncTopics runs
 * last.
 */
package app.topics

import android.app.NotificationManager
import android.os.Build
import app.topics.TopicsViewModel.Companion.mapTopic
import leagueteam.Team
import kotlinx.coroutines.flow.first

class NotificationChannelSync(private val owner: TopicsViewModel) {
    suspend fun run() {
        // Without a stored device id there is no sync at all, and state, including isUploading, is
        // left as is.
        val localDeviceId = owner.storageUtils.uuidFlow().first() ?: return

        val mappedTopics = owner.topicsService.fetchAllTopics().map { it.mapTopic() }.toMutableList()
        val subscribedLeagues = owner.teamsClient.fetchTeams(owner.apiConfig.appId).toMutableList()
        val updatedLocalTeams = mutableListOf<Team>()
        val updatedLeagues = owner.teamsClient.fetchTeams(null).toMutableList()
        // A missing access token also returns early, after the three fetches above have already
        // run.
        val authToken = owner.authenticatorService.getAccessToken() ?: return

        // A failed fetch ends the sync here as well, before any channel is touched, and ends the
        // uploading state.
        val serverTopics = owner.topicsClient.fetchTopics(
            siteId = owner.apiConfig.appId,
            userId = localDeviceId,
            token = authToken
        ) ?: run {
            owner.stateFlow.value = owner.state.copy(isUploading = false)
            return
        }

        // Channels are deleted only on API 26 and later, where notification channels exist; the
        // loop below recreates them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = owner.notificationUtil.notificationManager
            val channels = manager.notificationChannels
            channels.forEach {
                manager.deleteNotificationChannel(it.id)
            }
        }

        serverTopics.forEach { remoteTopic ->
            if (!remoteTopic.silent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                owner.notificationUtil.createChannel(remoteTopic.id, remoteTopic.name, remoteTopic.description, NotificationManager.IMPORTANCE_DEFAULT)
            }

            val topicMatch = mappedTopics.find { it.id == remoteTopic.id }

            if (topicMatch != null) {
                // A known topic counts as subscribed whenever the server lists it, even when it is
                // silent.
                topicMatch.isSubscribed = true
                topicMatch.isSilent = remoteTopic.silent
            } else {
                // subscribedLeagues and updatedLeagues come from separate fetches, so each list is
                // updated on its own.
                subscribedLeagues.forEach { league ->
                    league.teams.forEach { team ->
                        if (team.acpId == remoteTopic.id) {
                            team.isSilent = remoteTopic.silent
                            team.isSubscribed = !remoteTopic.silent
                        }
                    }
                }

                updatedLeagues.forEach { league ->
                    league.teams.forEach { team ->
                        if (team.acpId == remoteTopic.id) {
                            team.isSilent = remoteTopic.silent
                            team.isSubscribed = !remoteTopic.silent

                            // Silent teams get their flags updated but are neither collected nor
                            // given a channel.
                            if (!team.isSilent) {
                                updatedLocalTeams.add(team)

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    owner.notificationUtil.createChannel(remoteTopic.id, remoteTopic.name, remoteTopic.description, NotificationManager.IMPORTANCE_DEFAULT)
                                }
                            }
                        }
                    }
                }

                mappedTopics.remove(remoteTopic.mapTopic())
            }
        }

        owner.stateFlow.value = owner.state.copy(
            isUploading = false,
            topics = mappedTopics,
            chosenFootballTeams = updatedLocalTeams,
            localFootballLeagues = subscribedLeagues,
            allFootballLeagues = updatedLeagues
        )

        owner.syncTopics()
    }
}
