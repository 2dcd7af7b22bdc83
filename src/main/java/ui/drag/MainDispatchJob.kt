/*
 * Returns the first press awaited in the Main pointer pass.
 */
package ui.drag

import androidx.compose.ui.input.pointer.PointerEventPass
import input.PointerEventScope

internal suspend fun mainDispatch(scope: PointerEventScope): Any? {
    return awaitFirstPress(scope, PointerEventPass.Main, false)
}
