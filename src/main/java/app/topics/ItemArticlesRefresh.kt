/*
 * Refetches articles for every topic id in the feed state and writes the converted items back.
 */
package app.topics

import feed.FeedTopic

class ItemArticlesRefresh(
    private val owner: MyFeedViewModel,
    private val item: FeedTopic,
) {
    suspend fun run() {
        // A null state or topic list yields null articles.
        val articles = owner.mutableState.value?.topics?.map { it.id }?.let { owner.topicsService.fetchArticlesByTopicIds(it) }

        owner.mutableState.value = owner.mutableState.value?.copy(
            articles = MyFeedViewModel.toArticleItems(articles),
        )
    }
}
