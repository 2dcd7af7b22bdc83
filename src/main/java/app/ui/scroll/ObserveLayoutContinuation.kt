/*
 * Turns the pager's first visible index into a snapshot flow, which emits only when the value
 * changes. It feeds each value to a ScrollIndexCollector built over scrollIndexState, and collect
 * suspends until cancelled.
 */
package app.ui.scroll

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList

class ObserveLayoutContinuation(
    private val pagerState: PagerState,
    private val scrollIndexState: SnapshotStateList<Int>
) {
    suspend fun invoke() {
        snapshotFlow { pagerState.firstVisibleItemIndex }
            .collect(ScrollIndexCollector(scrollIndexState))
    }
}
