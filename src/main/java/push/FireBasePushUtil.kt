package push

import app.topics.queries.LocalTopicsDataSource
import app.topics2.TopicEntity
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Keeps the reader's topics and their push: a topic is stored locally, and its FCM topic (the topic
 * id) is followed while push is on for it.
 */
class FireBasePushUtil(private val localTopicsDataSource: LocalTopicsDataSource) {

    /** Stores the topic; push follows it while it is subscribed and neither it nor [silent] mutes it. */
    suspend fun saveTopic(topic: TopicEntity, silent: Boolean) {
        // The topic is stored before its push state changes.
        localTopicsDataSource.insert(topic)
        updateTopicPush(topic, topic.isSubscribed && !topic.isSilent && !silent)
    }

    /** Subscribes the topic's FCM topic when [enabled], else unsubscribes it. */
    fun updateTopicPush(topic: TopicEntity, enabled: Boolean) {
        val messaging = FirebaseMessaging.getInstance()
        // Both calls return a Task that is not awaited, so this returns before FCM confirms the
        // change.
        if (enabled) messaging.subscribeToTopic(topic.id) else messaging.unsubscribeFromTopic(topic.id)
    }
}
