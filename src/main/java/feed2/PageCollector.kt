package feed2

import kotlinx.coroutines.flow.FlowCollector
import m0.r_2

/** Adds each article to [page] and publishes the page so far, with its index, to [callback]. */
class PageCollector(private val page: MutableList<Any>, private val callback: r_2, private val index: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        page.add(value ?: return)
        callback.value = IndexedValue(index, page.toList())
    }
}
