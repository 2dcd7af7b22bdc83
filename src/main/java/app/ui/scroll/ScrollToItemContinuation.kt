/*
 * Sets the pager to the given index at offset 0, but only after the pager's first layout, through
 * PagerState.scroll.
 */
package app.ui.scroll

import androidx.compose.foundation.MutatePriority

class ScrollToItemContinuation(
    private val pagerState: PagerState,
    private val index: Int
) {
    suspend fun invoke() {
        pagerState.scroll(MutatePriority.Default) {
            pagerState.layoutState.update(index, 0)
        }
    }
}
