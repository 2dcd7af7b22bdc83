package app.topics

class SessionStateUpdate(
    private val repository: TopicsViewModel,
    private val state: TopicsState,
) {
    suspend fun run() {
        // On a failed sync the captured state is restored; isUploading is then cleared either way.
        if (!repository.syncTopics()) {
            repository.state.value = state.copy()
        }

        repository.state.value = repository.getState().copy(isUploading = false)
    }
}
