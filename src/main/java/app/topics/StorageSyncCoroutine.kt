package app.topics

import app.topics.data.StateViewModel

/**
 * Runs a one-shot load on the given StateViewModel.
 */
class StorageSyncCoroutine(private val syncWorker: StateViewModel<*, *>) {

    suspend fun sync() {
        syncWorker.load()
    }
}
