/*
 * Loads the feed topic on the default dispatcher, then publishes it to the live data.
 */
package feed

import androidx.lifecycle.MutableLiveData
import app.topics2.TopicEntity
import app.core2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshTopic(
    topicResource: Resource<TopicEntity?>,
    syncRepository: ArticleSyncRepository,
    service: MutableLiveData<Resource<FeedTopic?>>
) {
    // Update the data on a separate thread
    val feedTopicsData = withContext(Dispatchers.Default) {
        loadTopicFeed(topicResource, syncRepository)
    }

    // LiveData.setValue must be called on the main thread, hence this switch.
    withContext(Dispatchers.Main) {
        service.setValue(feedTopicsData)
    }
}
