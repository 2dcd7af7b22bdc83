/*
 * Stand-ins for the Compose foundation drag/scroll internals that the app's ui.drag copy names
 * (detectDragGestures' loop, drag(), awaitFirstDown, DraggableState and its scopes, ScrollingLogic's fling,
 * Orientation); each hands on to the real Compose foundation 1.7.5 piece. Members: only those called.
 */
package ui.drag

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import input.PointerEventScope
import state.StateValue

typealias DragScope = androidx.compose.foundation.gestures.DragScope

typealias ScrollingScope = ScrollScope

typealias Axis = Orientation

/** Compose's awaitPointerEventScope, with the block run on a [PointerEventScope]. */
internal suspend fun <R> PointerInputScope.awaitPointerEvents(block: suspend PointerEventScope.() -> R): R {
    val run: suspend AwaitPointerEventScope.() -> R = { scope: AwaitPointerEventScope -> PointerEventScope(scope).block() }
    return awaitPointerEventScope(run)
}

/*
 * AwaitPointerEventScope restricts suspension to its own calls; ui.drag's steps are plain suspend functions that get
 * the scope as a value, so each Compose call is made on it as a function value.
 */
private suspend fun <R> onHandler(scope: PointerEventScope, call: suspend AwaitPointerEventScope.() -> R): R {
    val plain: suspend (AwaitPointerEventScope) -> R = call
    return plain(scope.handler)
}

/** One drag gesture: first press, touch slop, then the drag until all pointers are up (or it is cancelled). */
internal suspend fun PointerEventScope.trackDrag(
        onDragEnd: () -> Unit,
        onDragCancel: () -> Unit,
        onDragStart: (Any?) -> Unit,
        onDrag: (Any?, Any?) -> Unit
) {
    val down = mainDispatch(this) as PointerInputChange
    var overSlop = Offset.Zero
    val drag = onHandler(this) {
        awaitTouchSlopOrCancellation(down.id) { change, over ->
            change.consume()
            overSlop = over
        }
    } ?: return
    onDragStart(drag.position)
    onDrag(drag, overSlop)
    delayedAction(this, drag, onDragEnd, onDragCancel, onDrag)
}

internal suspend fun awaitDrag(scope: PointerEventScope, id: PointerId, onDrag: DragChangeCallback): Boolean =
    onHandler(scope) { drag(id, onDrag) }

internal suspend fun awaitFirstPress(scope: PointerEventScope, pass: PointerEventPass, requireUnconsumed: Boolean): Any? =
    onHandler(scope) { awaitFirstDown(requireUnconsumed, pass) }

/** The drag step of detectDragGestures (kind 1): reports the change and its movement, then consumes it. */
class DragChangeCallback(private val kind: Int, private val onDrag: (Any?, Any?) -> Unit) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        onDrag(change, change.positionChange())
        change.consume()
    }
}

/** PointerInputChange.isConsumed called as a function. */
internal fun PointerInputChange.isConsumed(): Boolean = isConsumed

/** A drag scope that hands each drag on to the latest [scope]. */
class DelegatingDragScope : DragScope {
    lateinit var scope: DragScope

    override fun dragBy(pixels: Float) = scope.dragBy(pixels)
}

/** DefaultDraggableState: a mutex that drags run under, and the scope that hands deltas to [onDelta]. */
class DragStateHolder(private val onDelta: (Float) -> Unit) {
    val lock = MutatorMutex()
    val dragScope: DragScope = object : DragScope {
        override fun dragBy(pixels: Float) = onDelta(pixels)
    }
}

internal suspend fun <T, R> MutatorMutex.runLocked(priority: MutatePriority, receiver: T, block: suspend T.() -> R): R =
    mutateWith(receiver, priority, block)

fun interface StateTransition {
    suspend fun transition(from: StateValue, to: StateValue)
}

/** ScrollingLogic's parts that its fling uses. */
class ScrollLogic(val type: Axis, val startFromEnd: Boolean, val emitter: FlingBehavior)

internal suspend fun FlingBehavior.fling(scope: ScrollScope, velocity: Float): Float = with(scope) { performFling(velocity) }

/** The scroll scope that a fling runs in: each scrollBy goes through [callback]. */
class FlingScope(private val logic: ScrollLogic, private val callback: (Float) -> Float) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = callback(pixels)
}
