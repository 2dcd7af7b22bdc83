/*
 * Holds one topic; fetchTopics builds these with subscribed always true.
 */
package app.topics2

data class TopicApiModel(
    val id: String,
    val name: String,
    val description: String?,
    val source: String,
    val silent: Boolean,
    val subscribed: Boolean
)
