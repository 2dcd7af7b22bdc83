package app.topics

class ChannelListRefresh(private val owner: MyFeedViewModel) {
    suspend fun run() {
        // Null state or topics leaves topics null, passed to toArticleItems as is.
        val topics = owner.mutableState.value?.topics?.map { it.id }?.let { owner.topicsService.fetchTopicsByIds(it) }

        owner.mutableState.value = owner.mutableState.value?.copy(
            articles = MyFeedViewModel.toArticleItems(topics),
        )
    }
}
