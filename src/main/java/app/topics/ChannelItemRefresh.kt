package app.topics

import feed.FeedTopic

class ChannelItemRefresh(
    private val owner: MyFeedViewModel,
    private val item: FeedTopic,
) {
    suspend fun run() {
        // Every entry maps to item.id, so three topics request the same id three times.
        val topics = owner.mutableState.value?.topics?.map { item.id }?.let { owner.topicsService.fetchTopicsByIds(it) }

        owner.mutableState.value = owner.mutableState.value?.copy(
            articles = MyFeedViewModel.toArticleItems(topics),
        )
    }
}
