package app.webpage

import cc.y_2

import no.pririno.newsapp.api.logging.LogAction
import no.pririno.newsapp.api.logging.LogExtras
import no.pririno.newsapp.api.logging.LogInteraction
import no.pririno.newsapp.api.logging.LogScreen

suspend fun SubscribeViewModel.logSubscribeTap(topicId: String, topic: String) {
    // Marked subscribed before reloading, so the reloaded topic reflects the subscription.
    topicsRepository.updateIsSubscribed(topicId, true)

    topicLiveData.value = topicsRepository.localDataSource.loadTopicById(topicId).data

    subscriptionSource.store.refresh()

    logger.logUser(
        LogExtras.createUserExtras(
            screen = LogScreen.Article,
            interaction = LogInteraction.Tap,
            interactionId = "SUBSCRIBE-TO-TOPIC-DIALOG",
            action = LogAction.Subscribe,
            extras = y_2.c0(
                "topicId" to topicId,
                "topic" to topic
            )
        )
    )
}
