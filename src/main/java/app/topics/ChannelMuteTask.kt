/*
 * Toggles subscription for one channel: sets isUploading, pushes the change through
 * fireBasePushUtil, updates the matching topic locally, runs syncTopics, then clears isUploading.
 */
package app.topics

import app.topics2.TopicEntity

class ChannelMuteTask(
    private val repository: TopicsViewModel,
    private val channel: TopicEntity,
    private val muted: Boolean,
) {
    suspend fun run() {
        repository.stateFlow.value = repository.state.copy(isUploading = true)
        repository.fireBasePushUtil.updateChannel(channel, !muted)
        // Only the topic whose id equals channel.id is replaced; all others pass through
        // unchanged.
        val topics = repository.state.topics.map { if (it.id == channel.id) it.copy(isSubscribed = muted) else it }
        repository.stateFlow.value = repository.state.copy(topics = topics)
        repository.syncTopics()
        repository.stateFlow.value = repository.state.copy(isUploading = false)
    }
}
