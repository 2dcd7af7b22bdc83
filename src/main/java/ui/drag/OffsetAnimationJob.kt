/*
 * Flings along this logic's axis and writes the consumed amount back into the packed offset held
 * in frame.
 */
package ui.drag

import core.ScopedCallback
import geometry.PackedOffset
import kotlin.jvm.internal.Ref

internal suspend fun ScrollLogic.animateOffset(
        emitterScope: ScrollingScope,
        frame: Ref.LongRef,
        delta: Long
) {
    val r = FlingScope(this, ScopedCallback(this, 4, emitterScope))
    val start = frame.element
    val available = if (type == Axis.Horizontal) PackedOffset.x(delta) else PackedOffset.y(delta)
    // With startFromEnd, an available 10 is flung as -10, and a result of -10 is stored as 10, so
    // the direction flips going in and back coming out.
    var consumed: Float = emitter.fling(r, if (startFromEnd) available * -1 else available)
    if (startFromEnd) {
        consumed *= -1f
    }

    // Only the dragged axis of the stored offset is replaced
    if (type == Axis.Horizontal) {
        frame.element = PackedOffset.copy(start, consumed, 0f, 2)
    } else {
        frame.element = PackedOffset.copy(start, 0f, consumed, 1)
    }
}
