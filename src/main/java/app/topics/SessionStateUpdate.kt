/*
 * Runs syncTopics and, if it fails, restores a copy of the given state; isUploading is cleared
 * either way.
 */
package app.topics

class SessionStateUpdate(
    private val repository: TopicsViewModel,
    private val state: TopicsState,
) {
    suspend fun run() {
        if (!repository.syncTopics()) {
            repository.stateFlow.value = state.copy()
        }

        repository.stateFlow.value = repository.state.copy(isUploading = false)
    }
}
