package feed2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Adds each article to [page] and publishes the page so far, with its index, to [callback]. */
class PageCollector(private val page: MutableList<Any>, private val callback: MutableState<Any?>, private val index: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null values are skipped and publish nothing.
        page.add(value ?: return)
        // A copy, so later adds do not change a page already published.
        callback.value = IndexedValue(index, page.toList())
    }
}
