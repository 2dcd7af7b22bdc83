package ui.drag

import input.PointerEventScope
import input.PointerPass

internal suspend fun mainDispatch(scope: PointerEventScope): Any? {
    // Waits for the first press in the Main pass.
    return awaitFirstPress(scope, PointerPass.Main, false)
}
