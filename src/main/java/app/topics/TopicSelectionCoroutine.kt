package app.topics

import androidx.lifecycle.MutableLiveData
import feed.FeedTopicSource
import feed.TopicArticlesMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TopicSelectionCoroutine(
    private val viewModel: TopicSelectionViewModel,
    private val topic: Resource,
    private val liveData: MutableLiveData<Resource>,
) {

    suspend fun select() {
        val articlesDao = FeedTopicSource(viewModel.topicsRepository)
        // Mapping runs off the main thread, and the result is then applied on Main because
        // LiveData values are set there.
        val resource = withContext(Dispatchers.Default) { TopicArticlesMapper(topic, articlesDao).invoke() }
        withContext(Dispatchers.Main) { TopicStateCollector(liveData, resource).invoke() }
    }
}
