/*
 * Holds the dependencies that the navigation coroutines and listeners reach through it, and turns
 * the server's topic list into saved topics. fetchTopics downloads topics for the configured app
 * id, saves each one through the push helper, falls back to one local subscribed topic when the
 * list is empty, and then logs how many topics the server returned.
 */
package app.navigation

import androidx.lifecycle.ViewModel
import app.di2.AppConfig
import app.topics.data.TopicsRepository
import app.topics.data.TokenVerifier
import app.topics2.TopicEntity
import app.topics2.TopicSubscriptionClient
import auth.OAuthUtils
import app.core2.UserPreferencesRepository
import app.core2.UriUtils
import push.FireBasePushUtil
import eventlog.EventLogger
import no.pririno.newsapp.api.logging.LogAction
import no.pririno.newsapp.api.logging.LogExtras
import no.pririno.newsapp.api.logging.LogInteraction
import no.pririno.newsapp.api.logging.LogScreen

class TopicsViewModel(
    val topicRepository: TopicsRepository,
    val authenticator: TokenVerifier,
    val storageUtils: UserPreferencesRepository,
    val oAuthUtils: OAuthUtils,
    val uriUtils: UriUtils,
    val navigationController: NavigationControllerImpl,
    val fireBasePushUtil: FireBasePushUtil,
    val topicsClient: TopicSubscriptionClient,
    val logger: EventLogger,
    val apiConfig: AppConfig
) : ViewModel() {
    /**
     * authorization must not be null, because the !! throws a NullPointerException; a null result
     * from the client is treated as an empty list.
     */
    suspend fun fetchTopics(accessToken: String, authorization: String?) {
        val topics =
            topicsClient.fetchTopics(apiConfig.appId, authorization!!, accessToken).orEmpty()
        topics.forEach { topic ->
            val topicEntity = TopicEntity(
                topic.id,
                topic.name,
                topic.description,
                topic.source,
                topic.subscribed,
                topic.silent
            )
            fireBasePushUtil.saveTopic(topicEntity, false)
        }
        // Without any topics from the server a local default topic is saved
        if (topics.isEmpty()) {
            val topicEntity =
                TopicEntity(
                    id = "e1",
                    name = "Viktige Nyheter",
                    source = "local",
                    isSubscribed = true
                )
            fireBasePushUtil.saveTopic(topicEntity, false)
        }

        // The logged count is the number received from the server, so it is 0 even when the local
        // default was saved.
        val logExtras: LogExtras = LogExtras.createUserExtras(
            screen = LogScreen.Undetermined,
            interaction = LogInteraction.Tap,
            element = "ON-CREATE",
            action = LogAction.Navigate,
            previousScreen = LogScreen.Undetermined,
            extras = mapOf(
                "number_of_subscribed_topics" to topics.size.toString()
            )
        )

        logger.logEvent(logExtras)
    }
}
