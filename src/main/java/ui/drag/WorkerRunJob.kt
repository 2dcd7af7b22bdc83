package ui.drag

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.coroutineScope

internal suspend fun runWorker(
        worker: DragStateHolder,
        taskRunner: MutatePriority,
        workerRun: suspend DragScope.() -> Unit
) {
    // The lock is held for the whole block at the given priority.
    val lock = worker.lock
    val scope = worker.dragScope
    // Runs the block on the drag scope while the lock is held at the given priority
    coroutineScope {
        lock.runLocked(taskRunner, scope, workerRun)
    }
}
