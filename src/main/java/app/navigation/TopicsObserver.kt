/*
 * Reacts to the first topics update only: it detaches itself and dispatches one system app-opened
 * event with the topics' count, ids and names.
 */
package app.navigation

import androidx.lifecycle.Observer
import app.core2.Resource
import app.topics2.TopicEntity
import no.pririno.newsapp.api.logging.LogExtras

class TopicsObserver(val topicsViewModel: TopicsViewModel) :
    Observer<Resource<List<TopicEntity>>?> {
    override fun onChanged(topicsResource: Resource<List<TopicEntity>>?) {
        // Removing itself first means later topic updates log nothing.
        topicsViewModel.topicRepository.topicsLiveData.removeObserver(this)
        val topics = topicsResource?.data
        val logExtras: LogExtras = LogExtras.createSystemExtras(
            extras = mapOf(
                "subscribed_topics_count" to topics?.size.toString(),
                "subscribed_topics_ids" to topics?.map { it.id }.toString(),
                "subscribed_topics_names" to topics?.map { it.name }.toString()
            )
        )
        topicsViewModel.logger.dispatchEvent("SYSTEM_APP-OPENED-IN-FOREGROUND", logExtras)
    }
}
