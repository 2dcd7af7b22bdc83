package topicfeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.topics.TopicFeedFragmentArgs
import feed.TopicFeedViewModel
import javax.inject.Provider

/**
 * The topic page's ViewModel factory: builds the view model through its provider and hands it the
 * page's current arguments.
 */
class TopicFeedFactory(private val viewModelProvider: Provider<*>) : ViewModelProvider.Factory {
    @JvmField
    var args: TopicFeedFragmentArgs? = null

    /**
     * args must be set before the first create, or the !! throws. Each view model gets the args
     * set at that moment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (viewModelProvider.get() as TopicFeedViewModel).also { it.topic = args!! } as T
}
