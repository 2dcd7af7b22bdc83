/*
 * Reloads the subscribed topics and their articles for the feed screen, wrapping the work in the
 * owner's isLoading flag. It needs a stored user id and an access token; if either is missing, it
 * clears the flag and stops before any network call.
 */
package app.topics

import app.topics2.ArticleApiModel
import feed.FeedTopic
import kotlinx.coroutines.flow.first

internal class TopicsRefreshCoroutine(private val owner: MyFeedViewModel) {

    suspend fun refresh() {
        owner.mutableState.value = owner.mutableState.value?.copy(
            isLoading = true,
        )
        val userId = owner.storageUtils.uuidFlow().first()
        if (userId == null) {
            owner.mutableState.value = owner.mutableState.value?.copy(
                isLoading = false,
            )
            return
        }
        val accessToken = owner.authenticatorService.getAccessToken()
        if (accessToken == null) {
            owner.mutableState.value = owner.mutableState.value?.copy(
                isLoading = false,
            )
            return
        }
        // A null subscription list becomes empty, which leaves no local topics.
        val subscribedTopics = owner.topicsClient.fetchTopics(owner.apiConfig.appId, userId, accessToken).orEmpty()
        val remoteTopics = owner.topicsService.fetchAllTopics()
        // Keeps the remote topics whose id appears among the subscriptions, in remote order; for
        // example, subscribed ids 1 and 3 against remote ids 1, 2 and 3 give 1 and 3.
        val localTopics = remoteTopics.filter {
            subscribedTopics.any { topic -> topic.id == it.id }
        }
        val topicArticles: List<ArticleApiModel>? = owner.topicsService.fetchArticlesByTopicIds(localTopics.map { it.id })

        // Each topic's image is the image_url of the first article whose selected topic has its
        // id, or null when none matches or the article call returned null.
        val topics = localTopics.map {
            FeedTopic(
                it.id,
                it.name,
                it.description,
                it.source,
                it.subscribed,
                it.silent,
                topicArticles?.find { topicArticle ->
                    topicArticle.selected_topic.id == it.id
                }?.image_url,
            )
        }
        // Set at once on the main thread, so the isLoading update below comes after the topics.
        owner.mutableState.value =
            owner.mutableState.value?.copy(
                topics = topics,
                articles = MyFeedViewModel.toArticleItems(topicArticles),
            )

        owner.mutableState.value = owner.mutableState.value?.copy(
            isLoading = false,
        )
    }
}
