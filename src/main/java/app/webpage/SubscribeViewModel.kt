package app.webpage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.topics2.TopicEntity
import eventlog.EventLogger
import app.topics.data.ContentRepository
import app.topics.data.TopicsRepository
import app.util.SingleLiveEvent
import app.topics.queries.searchTopicByNameQuery

class SubscribeViewModel(
    val topicsRepository: TopicsRepository,
    private val articleRepository: ContentRepository,
    val logger: EventLogger
) : ViewModel() {


    val topicsState = SingleLiveEvent<HashMap<String, TopicEntity?>>()
    val articlesState = SingleLiveEvent<List<TopicEntity>?>()

    /** The subscribe offer: a topic the reader does not follow yet, shown once. */
    val subscribeOffer = SingleLiveEvent<TopicEntity>()

    /** The outcome of the offer's action: the topic as stored after subscribing, shown once. */
    val subscribeOutcome = SingleLiveEvent<TopicEntity>()

    /** The topic of the offer, then of the subscription; each value goes on to the event it is. */
    val topicLiveData = object : MutableLiveData<TopicEntity?>() {
        override fun setValue(value: TopicEntity?) {
            super.setValue(value)
            value?.let { (if (it.isSubscribed) subscribeOutcome else subscribeOffer).value = it }
        }
    }

    /**
     * Tries the topics in array order and returns the first one the repository finds; null when
     * the array is empty or nothing matches.
     */
    suspend fun findFirstTopic(topics: Array<String>): TopicEntity? {
        for (topic in topics) {
            val result =
                searchTopicByNameQuery(topicsRepository.localTopicsDataSource, topic).data
            if (result != null) {
                return result
            }
        }
        return null
    }
}
