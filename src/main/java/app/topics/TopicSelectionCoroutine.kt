/*
 * Maps a loaded topic's articles into feed articles on the Default dispatcher and publishes the
 * resulting resource to the given LiveData.
 */
package app.topics

import androidx.lifecycle.MutableLiveData
import app.articles.Article
import app.core2.Resource
import feed.FeedArticle
import feed.FeedTopicSource
import feed.TopicFeedViewModel
import feed.mapTopicArticles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TopicSelectionCoroutine(
    private val viewModel: TopicFeedViewModel,
    private val topic: Resource<List<Article>?>,
    private val liveData: MutableLiveData<Resource<List<FeedArticle>?>>,
) {

    suspend fun select() {
        val articlesDao = FeedTopicSource(viewModel.topicsRepository)
        val resource = withContext(Dispatchers.Default) { mapTopicArticles(topic, articlesDao) }
        // LiveData.value may only be set on the main thread, so the mapped resource is handed back
        // to Main before it is assigned.
        withContext(Dispatchers.Main) { liveData.value = resource }
    }
}
