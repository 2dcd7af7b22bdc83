/*
 * Marks a topic as subscribed, reloads that topic from local data into topicLiveData, triggers the
 * repository refresh and then logs a user tap event. Each step is awaited in sequence, so the tap
 * is logged only after the subscription update and the refresh have finished. The class wraps this
 * call as a coroutine body, the block a launch call runs.
 */
package app.webpage

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

import no.pririno.newsapp.api.logging.LogAction
import no.pririno.newsapp.api.logging.LogExtras
import no.pririno.newsapp.api.logging.LogInteraction
import no.pririno.newsapp.api.logging.LogScreen

suspend fun SubscribeViewModel.logSubscribeTap(topicId: String, topic: String) {
    // The flag is written before the topic is read back, so the reload and the published value
    // come after the update.
    topicsRepository.updateIsSubscribed(topicId, true)

    topicLiveData.value = topicsRepository.localTopicsDataSource.loadTopicById(topicId).data

    topicsRepository.refreshAction.load()

    logger.logEvent(
        LogExtras.createUserExtras(
            screen = LogScreen.Article,
            interaction = LogInteraction.Tap,
            element = "SUBSCRIBE-TO-TOPIC-DIALOG",
            action = LogAction.Subscribe,
            extras = mapOf(
                "topicId" to topicId,
                "topic" to topic
            )
        )
    )
}

/** Runs logSubscribeTap as a coroutine body (launch's block). */
class LogSubscribeTapCoroutine(
    private val viewModel: SubscribeViewModel,
    private val topicId: String,
    private val topic: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The scope is ignored. When the body suspends, this returns COROUTINE_SUSPENDED and the
     * result later goes to completion; otherwise it returns the result directly.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.logSubscribeTap(topicId, topic) }.startCoroutineUninterceptedOrReturn(completion)
}
