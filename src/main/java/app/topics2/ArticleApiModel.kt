/*
 * Carries one article from the articles-by-topic request, with its selected topic and its
 * subscription topics.
 */
package app.topics2

data class ArticleApiModel(
    val article_id: String,
    val title: String,
    val timestamp: Long,
    val selected_topic: TopicApiModel,
    val subscription_topics: List<TopicApiModel>,
    val image_url: String?,
    val article_url: String,
    val premium: Boolean,
    val numberOfTopics: Int
)
