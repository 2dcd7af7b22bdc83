package app.topics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.articles.Article
import app.core2.Resource
import feed.FeedArticle
import feed.TopicFeedViewModel
import kotlinx.coroutines.launch

/**
 * Turns each emission of the topic's articles into feed rows carrying their topic names; the rows
 * arrive in the returned LiveData once mapped.
 */
internal class ObserverCallback(private val viewModel: TopicFeedViewModel) : (Resource<List<Article>>) -> LiveData<Resource<*>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(resource: Resource<List<Article>>): LiveData<Resource<*>> {
        // A fresh LiveData for each emission; it stays empty until the launched coroutine sets a
        // value.
        val liveData = MutableLiveData<Resource<List<FeedArticle>?>>()
        viewModel.viewModelScope.launch {
            TopicSelectionCoroutine(viewModel, resource as Resource<List<Article>?>, liveData).select()
        }
        // The cast only widens the type to fit the function type; the object is unchanged.
        return liveData as LiveData<Resource<*>>
    }
}
