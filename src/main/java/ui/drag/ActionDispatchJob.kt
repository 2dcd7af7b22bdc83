/*
 * Inside an awaitPointerEvents block, runs trackDrag with all four given callbacks.
 */
package ui.drag

import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.actionDispatch(
        preRequest: () -> Unit,
        postRequest: () -> Unit,
        networkCall: (Any?) -> Unit,
        callback: (Any?, Any?) -> Unit
) {
    awaitPointerEvents {
        trackDrag(preRequest, postRequest, networkCall, callback)
    }
}
