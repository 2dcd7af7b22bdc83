package app.topics2

/**
 * A row of the `topics` table: a topic (or a followed team) with the user's two flags.
 */
data class TopicEntity(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String? = null,
    @JvmField val source: String,
    @JvmField var isSubscribed: Boolean = false,
    @JvmField var isSilent: Boolean = false,
) {
    /**
     * isSubscribed and isSilent are mutable JvmFields, so Java code can change them in place.
     */
    companion object {
        /**
         * Lets Java call TopicEntity.from directly rather than through Companion.
         */
        @JvmStatic
        fun from(topic: TopicApiModel) =
            TopicEntity(topic.id, topic.name, topic.description, topic.source, topic.subscribed, topic.silent)
    }
}
