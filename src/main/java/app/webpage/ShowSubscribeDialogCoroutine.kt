/*
 * Decides whether to show the subscribe-to-topic dialog for the first topic found in the path
 * segments. It compares the topic's stored impression count with its limit, updates the repository
 * and dispatches a matching system event. Only when the dialog is shown does it publish the topic
 * and refresh on the main dispatcher.
 */
package app.webpage

import no.pririno.newsapp.api.logging.LogExtras
import no.pririno.newsapp.api.logging.LogScreen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SubscribeViewModel.showSubscribeDialog(pathSegments: Array<String>) {
    // With no topic in the path, it returns without updating or logging anything.
    val topic = findFirstTopic(pathSegments) ?: return
    val impressions = topicsRepository.localTopicsDataSource.loadTopicImpressionAsync(topic.id)

    val extras = LogExtras.createSystemExtras(
        screen = LogScreen.Article,
        extras = mapOf(
            "topicId" to topic.id,
            "topic" to topic.name,
            "impressionCount" to impressions.count.toString(),
            "impressionLimit" to impressions.limit.toString()
        )
    )

    // Below the impression limit the dialog is not shown, only the impression is counted
    if (impressions.count < impressions.limit) {
        // For example, a count of 2 and a limit of 3 takes this branch and counts one more
        // impression; a count of 3 and a limit of 3 falls through to show the dialog.
        topicsRepository.updateIncentiveImpressionsCount(topic.id)
        logger.dispatchEvent("SYSTEM_NOT-SHOWING-SUBSCRIBE-TO-TOPIC-DIALOG", extras)
        return
    }

    topicsRepository.updateIncentiveImpressionsLimit(topic.id)
    logger.dispatchEvent("SYSTEM_SHOW-SUBSCRIBE-TO-TOPIC-DIALOG", extras)
    // The live value and the refresh run on the main dispatcher, which is needed because the
    // caller may be on a background thread.
    withContext(Dispatchers.Main) {
        topicLiveData.value = topic
        topicsRepository.refreshAction.load()
    }
}
