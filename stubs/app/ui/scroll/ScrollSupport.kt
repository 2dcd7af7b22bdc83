/*
 * Stand-ins for the Compose foundation internals that the app's pager-state copy (app.ui.scroll) names
 * (LazyListScrollPosition, LazyListLayoutInfo, the remeasurement modifier, the item provider, the item-placement
 * animation's holder and default spring); not served under these names. Members: only those called.
 */
package app.ui.scroll

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.layout.RemeasurementModifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.animation.core.VisibilityThreshold
import kotlinx.coroutines.flow.FlowCollector

/** The first visible item's index and its scroll offset, as observable state. */
class ScrollPosition(initialIndex: Int, initialScrollOffset: Int) {
    val index: MutableState<MutableIntState> = mutableStateOf(mutableIntStateOf(initialIndex))
    val scrollOffset: MutableIntState = mutableIntStateOf(initialScrollOffset)
    var lastKnownFirstItemKey: Any? = null

    fun update(index: Int, scrollOffset: Int) {
        this.index.value.intValue = index
        this.scrollOffset.intValue = scrollOffset
    }
}

interface ListLayoutInfo

object EmptyLayoutInfo : ListLayoutInfo

/** Hands the layout's remeasurement to the pager state. */
class RemeasureModifier(private val state: PagerState) : RemeasurementModifier {
    override fun onRemeasurementAvailable(remeasurement: Remeasurement) {
        state.remeasurementState.value = remeasurement
    }
}

interface ListItemProvider {
    val itemCount: Int

    fun getKey(index: Int): Any

    fun indexOfKey(key: Any): Int?
}

/** Adds each collected first visible index to the list. */
class ScrollIndexCollector(private val list: SnapshotStateList<Int>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        list.add(value)
    }
}

/** An item's placement animation: the animatable offset, its target and the running flag. */
class FlagHolder(
    val scheduler: Animatable<IntOffset, AnimationVector2D>,
    val delayMillis: IntOffset,
    val flag: MutableState<Boolean>
)

/**
 * Uses the default stiffness; Compose's item-placement spring uses Spring.StiffnessMediumLow with
 * this threshold.
 */
val DefaultPriority: SpringSpec<IntOffset> = spring(visibilityThreshold = IntOffset.VisibilityThreshold)
