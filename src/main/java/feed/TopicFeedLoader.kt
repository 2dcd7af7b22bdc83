package feed

import app.topics2.TopicEntity
import app.core2.Resource

/**
 * Wraps the synced FeedTopic in a Resource with the incoming status and message.
 */
internal suspend fun loadTopicFeed(
    topicResource: Resource<TopicEntity?>,
    syncRepository: ArticleSyncRepository
): Resource<FeedTopic?> {
    val topic = topicResource.data
    return if (topic == null) {
        // Without topic data nothing is loaded; status and message still pass through.
        Resource(topicResource.status, null, topicResource.message)
    } else {
        val feedTopic = syncRepository.loadFeedTopic(topic)
        Resource(topicResource.status, feedTopic, topicResource.message)
    }
}
