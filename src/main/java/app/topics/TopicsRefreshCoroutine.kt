package app.topics

import feed.FeedTopic
import kotlinx.coroutines.flow.first

/**
 * Loads the user's subscribed topics and their articles into the owner's feed state.
 */
internal class TopicsRefreshCoroutine(private val owner: MyFeedViewModel) {

    suspend fun refresh() {
        owner.mutableState.value = owner.mutableState.value?.copy(
            isLoading = true,
        )
        val userId = owner.storageUtils.getUserId().first()
        // A missing user id or token ends the refresh with isLoading cleared and the topics left
        // as they were.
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
        val subscribedTopics = owner.topicsClient.fetchTopics(owner.apiConfig.appId, userId, accessToken)
        val remoteTopics = owner.topicsService.fetchAllTopics()
        // Keeps only the catalogue topics that the user is subscribed to, in catalogue order.
        val localTopics = remoteTopics.filter {
            subscribedTopics.any { topic -> topic.id == it.id }
        }
        val topicArticles: List<TopicArticle>? = owner.topicsService.fetchTopicsByIds(localTopics.map { it.id })

        val topics = localTopics.map {
            FeedTopic(
                id = it.id,
                name = it.name,
                description = it.description,
                source = it.source,
                isSubscribed = it.subscribed,
                isSilent = it.silent,
                imageUrl = topicArticles?.find { topicArticle ->
                    topicArticle.selectedTopic.id == it.id
                }?.imageUrl,
            )
        }
        // postValue is applied later on the main thread, while the isLoading update below is
        // applied at once, so loading can end just before the topics appear.
        owner.mutableState.postValue(
            owner.mutableState.value?.copy(
                topics = topics,
                articles = topicArticles.toArticleItems(),
            ),
        )

        owner.mutableState.value = owner.mutableState.value?.copy(
            isLoading = false,
        )
    }
}
