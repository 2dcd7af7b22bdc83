package app.topics

import app.topics.data.NetworkBoundResource

/**
 * Runs a one-shot load on the given NetworkBoundResource.
 */
class StorageSyncCoroutine(private val resource: NetworkBoundResource<*, *>) {

    suspend fun sync() {
        resource.load()
    }
}
