/*
 * Holds a pager's scroll position, its latest layout info and its layout and prefetch fields. It
 * implements ScrollableState by delegating to an inner scrollable whose consumer only adds each
 * delta to pendingScroll. Any scroll first waits until remeasureRequest has been positioned once.
 * Saver keeps index and offset.
 */
package app.ui.scroll

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import app.ui.lazylayout.PrefetchHandle
import app.ui.pinned.PinnedItemList

class PagerState(
    initialFirstVisibleItemIndex: Int = 0,
    initialFirstVisibleItemScrollOffset: Int = 0
) : ScrollableState {
    val layoutState = ScrollPosition(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset)
    private val layoutInfoState = mutableStateOf<ListLayoutInfo>(EmptyLayoutInfo)
    val internalInteractionSource = MutableInteractionSource()
    var pendingScroll = 0f
    val densityState = mutableStateOf(Density(1f, 1f))
    /**
     * Reports the whole delta as consumed: a 12.5f drag returns 12.5f and raises pendingScroll by
     * 12.5f, so nothing is left over.
     */
    private val scrollableController = ScrollableState { delta ->
        pendingScroll += delta
        delta
    }
    val prefetchingEnabled = true
    var prefetchIndex = -1
    var currentPrefetchHandle: PrefetchHandle? = null
    var wasScrollingForward = false
    val remeasurementState = mutableStateOf<Any?>(null)
    val remeasureModifier = RemeasureModifier(this)
    val remeasureRequest = DetachAwaiterNode()
    val placementState = mutableStateOf<Any?>(null)
    val constraintsState = mutableStateOf(Constraints())
    var forwardScrollPossible = false
    var backwardScrollPossible = false
    val pinnedItems = PinnedItemList()

    override val isScrollInProgress: Boolean
        get() = scrollableController.isScrollInProgress

    override fun dispatchRawDelta(delta: Float): Float = scrollableController.dispatchRawDelta(delta)

    // Waits for the first layout before handing the scroll to the underlying scrollable state.
    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        // Suspends until remeasureRequest gets its first onGloballyPositioned call; once that has
        // happened, it returns at once.
        remeasureRequest.awaitDetach()
        scrollableController.scroll(scrollPriority, block)
    }

    val firstVisibleItemIndex: Int
        get() = layoutState.index.value.value

    val layoutInfo: ListLayoutInfo
        get() = layoutInfoState.value

    // Keeps the first visible item in place when it moved to another index, looked up by its last known key.
    fun updateScrollPositionFromItems(itemProvider: ListItemProvider) {
        // Reads here are not recorded by the current snapshot observer, so a call made during
        // measurement adds no dependency on these states.
        Snapshot.withoutReadObservation {
            val lastKey = layoutState.lastKnownFirstItemKey
            var index = layoutState.index.value.value
            if (lastKey != null) {
                // The size check runs first, so getKey is never asked for an index past the end.
                // For example, if key a was at 3 and two items are inserted before it, getKey(3)
                // differs and indexOfKey gives 5. An unknown key keeps the old index.
                if (index >= itemProvider.itemCount || lastKey != itemProvider.getKey(index)) {
                    itemProvider.indexOfKey(lastKey)?.let { index = it }
                }
            }
            // The offset stays the same even when the index moves.
            layoutState.update(index, layoutState.scrollOffset.value)
        }
    }

    companion object {
        /**
         * Only index and offset are saved; everything else starts fresh on restore.
         */
        val Saver = listSaver<PagerState, Int>(
            save = { listOf(it.firstVisibleItemIndex, it.layoutState.scrollOffset.value) },
            restore = { PagerState(it[0], it[1]) }
        )
    }
}
