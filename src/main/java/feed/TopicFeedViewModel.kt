package feed

import androidx.lifecycle.ViewModel
import app.navigation.NavigationControllerImpl
import app.topics.TopicFeedFragmentArgs
import app.topics.TopicsLiveDataProvider
import app.topics.data.ContentRepository
import app.topics.data.TopicsRepository

/**
 * The topic page's view model: the topic (for the toolbar) and its articles, each a lazily built
 * LiveData; [topic] is the page's arguments, set by its factory.
 */
class TopicFeedViewModel(
    val topicsRepository: TopicsRepository,
    val contentRepository: ContentRepository,
    @JvmField val navigation: NavigationControllerImpl,
) : ViewModel() {
    /**
     * Must be set before either LiveData is first read. Reading it unset throws, because it is
     * lateinit.
     */
    lateinit var topic: TopicFeedFragmentArgs

    /**
     * Built on first access and then kept for this view model's lifetime.
     */
    val topicEventChannel = lazy(TopicsLiveDataProvider(this, 1))

    val topicLoadingEventChannel = lazy(TopicsLiveDataProvider(this, 0))
}
