package app.topics

class ArticlesRefresh(private val owner: MyFeedViewModel) {
    suspend fun run() {
        // Null state or topics leaves articles null, passed to toArticleItems as is.
        val articles = owner.mutableState.value?.topics?.map { it.id }?.let { owner.topicsService.fetchArticlesByTopicIds(it) }

        // Reads the state again after the fetch, so changes made meanwhile are kept.
        owner.mutableState.value = owner.mutableState.value?.copy(
            articles = MyFeedViewModel.toArticleItems(articles),
        )
    }
}
