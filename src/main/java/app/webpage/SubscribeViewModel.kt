package app.webpage

import androidx.lifecycle.ViewModel
import app.topics2.ArticleDetail
import eventlog.EventLogger
import app.topics.data.ContentRepository
import app.topics.data.TopicsRepository
import app.util.SingleLiveEvent

class SubscribeViewModel(
    private val topicRepository: TopicsRepository,
    private val articleRepository: ContentRepository,
    private val logger: EventLogger
) : ViewModel() {


    val topicsState = SingleLiveEvent<HashMap<String, ArticleDetail?>>()
    val articlesState = SingleLiveEvent<List<ArticleDetail>?>()

    /**
     * Tries the topics in array order and returns the first one the repository finds; null when
     * the array is empty or nothing matches.
     */
    suspend fun findFirstTopic(topics: Array<String>): ArticleDetail? {
        for (topic in topics) {
            val result =
                topicRepository.searchForTopic(topic).data
            if (result != null) {
                return result
            }
        }
        return null
    }
}
