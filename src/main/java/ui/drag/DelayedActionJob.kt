/*
 * Waits for a drag on the given pointer. On success it consumes the released pointers and calls
 * success, and otherwise it calls error.
 */
package ui.drag

import androidx.compose.ui.input.pointer.PointerInputChange
import input.PointerEventScope

internal suspend fun delayedAction(
        scope: PointerEventScope,
        job: PointerInputChange,
        success: () -> Unit,
        error: () -> Unit,
        conditional: (Any?, Any?) -> Unit
) {
    if (awaitDrag(scope, job.id, DragChangeCallback(1, conditional))) {
        // Consume every pointer that has just been released
        val jobs = scope.handler.currentEvent.changes
        for (existingJob in jobs) {
            if (!existingJob.isConsumed()) {
                // A pointer counts as just released when it was pressed in the previous event but
                // is not pressed now.
                if (existingJob.previousPressed && !existingJob.pressed) {
                    existingJob.consume()
                }
            }
        }
        success.invoke()
    } else {
        error.invoke()
    }
}
