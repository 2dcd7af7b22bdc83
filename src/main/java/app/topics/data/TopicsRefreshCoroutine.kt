package app.topics.data

import app.core2.Resource
import app.core2.ResourceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes a loading state with the current data, refreshes, reduces the refreshed result and
 * hands a successful result with data to [handleState]; otherwise publishes the refresh result.
 */
internal suspend fun <Local, Remote> NetworkBoundResource<Local, Remote>.refresh() {
  // Loading
  result.value = Resource.loading(withContext(Dispatchers.IO) { loadState() })

  // Refresh
  val result = withContext(Dispatchers.IO) { refreshState() }

  // Reduce the refreshed result
  val reduced = withContext(Dispatchers.Default) { reduceState(result) }

  when {
    // Only a successful result that carries data goes to handleState; a success with null data,
    // loading or error publishes the reduced result instead.
    reduced.status == ResourceStatus.SUCCESS && reduced.data != null -> {
      withContext(Dispatchers.IO) {
        // The reduced result, not the raw one, is what handleState receives.
        handleState(reduced)
      }
    }
    else -> postState(reduced)
  }
}
