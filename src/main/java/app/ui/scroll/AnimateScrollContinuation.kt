/*
 * Scrolls the pager by delta, which PagerState adds to pendingScroll after first layout.
 */
package app.ui.scroll

import androidx.compose.foundation.gestures.scrollBy

class AnimateScrollContinuation(
    private val pagerState: PagerState,
    private val delta: Float
) {
    suspend fun invoke() {
        pagerState.scrollBy(delta)
    }
}
