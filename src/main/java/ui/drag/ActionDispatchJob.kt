package ui.drag

import input.PointerInputHandler
import input.PointerScope

/**
 * Runs drag tracking with the given callbacks inside the handler's pointer-event loop.
 */
internal suspend fun PointerScope.actionDispatch(
        preRequest: () -> Unit,
        postRequest: () -> Unit,
        networkCall: (Any?) -> Unit,
        callback: (Any?, Any?) -> Unit
) {
    (this as PointerInputHandler).awaitPointerEvents {
        trackDrag(preRequest, postRequest, networkCall, callback)
    }
}
