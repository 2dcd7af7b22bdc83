package app.topics

import feed.FeedArticle
import feed.FeedTopic

/**
 * The "My feed" screen's state: the loading flag, the subscribed topics of the header strip and
 * their articles, newest first.
 */
data class MyFeedState(
    val isLoading: Boolean,
    val topics: List<FeedTopic>,
    val articles: List<FeedArticle>,
    val selectedTopics: List<FeedTopic>,
)
