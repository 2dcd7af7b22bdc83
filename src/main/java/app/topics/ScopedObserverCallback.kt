package app.topics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core2.Resource
import app.topics2.TopicEntity
import feed.ArticleSyncRepository
import feed.FeedTopic
import feed.refreshTopic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Turns each emission of the stored topic into its feed form (with an image from its articles),
 * delivered in the returned LiveData.
 */
internal class ScopedObserverCallback(
    private val scope: CoroutineScope,
    private val repository: ArticleSyncRepository,
) : (Resource<TopicEntity?>) -> LiveData<Resource<*>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(resource: Resource<TopicEntity?>): LiveData<Resource<*>> {
        // A fresh LiveData for each emission; it holds no value until refreshTopic sets one.
        val liveData = MutableLiveData<Resource<FeedTopic?>>()
        // Runs in the given scope, so cancelling that scope leaves the LiveData without a value.
        scope.launch { refreshTopic(resource, repository, liveData) }
        return liveData as LiveData<Resource<*>>
    }
}
