package app.topics

import feed.FeedTopic

class ChannelItemRefresh(
    private val owner: MyFeedViewModel,
    private val item: FeedTopic,
) {
    suspend fun run() {
        val topics = owner.mutableState.value?.topics?.map { it.id }?.let { owner.topicsService.fetchTopicsByIds(it) }

        owner.mutableState.value = owner.mutableState.value?.copy(
            articles = MyFeedViewModel.toArticleItems(topics),
        )
    }
}
