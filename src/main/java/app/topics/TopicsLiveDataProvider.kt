/*
 * Supplies, on each call, a LiveData of topic content chosen by an integer variant. Variant 0
 * starts a background sync of one topic's articles and maps the fetcher's result. Any other value
 * maps the stored topic through a callback scoped to the view model.
 */
package app.topics

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.core2.Resource
import app.topics.data.ArticlesByTopicsFetcher
import feed.ArticleSyncRepository
import feed.TopicFeedViewModel
import kotlinx.coroutines.launch

internal class TopicsLiveDataProvider(
    private val viewModel: TopicFeedViewModel,
    private val variant: Int,
) : () -> LiveData<Resource<*>> {
    override fun invoke(): LiveData<Resource<*>> = getLiveData()

    /**
     * Returns the LiveData selected by [variant]:
     *
     * * `0` = the articles of the topic loaded through [ArticlesByTopicsFetcher], which is synced in the background;
     * * any other value = the stored topic with the selected id.
     */
    private fun getLiveData(): LiveData<Resource<*>> = getContentLiveData

    /**
     * This is a computed getter, so every access builds a new fetcher or repository and, for
     * variant 0, launches another sync.
     */
    private val getContentLiveData: LiveData<Resource<*>>
        get() = when (variant) {
            0 -> {
                val contentFetcher = ArticlesByTopicsFetcher(
                    viewModel.contentRepository,
                    listOf(viewModel.topic.topicId),
                )
                // The sync runs in viewModelScope and is cancelled when the view model is cleared;
                // the result LiveData below is returned at once without waiting for the sync.
                viewModel.viewModelScope.launch {
                    StorageSyncCoroutine(contentFetcher).sync()
                }
                val liveData = contentFetcher.result
                liveData.switchMap(ObserverCallback(viewModel))
            }

            else -> {
                val topicRepository =
                    ArticleSyncRepository(viewModel.topicsRepository, viewModel.contentRepository)

                val topicId = viewModel.topic.topicId
                val liveQueryTopic = viewModel.topicsRepository.getTopic(topicId)

                liveQueryTopic.switchMap(ScopedObserverCallback(viewModel.viewModelScope, topicRepository))
            }
        }
}
