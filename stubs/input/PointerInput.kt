/*
 * Stand-ins for the Compose pointer-input names that the first commit's ui.drag copy uses (PointerInputScope,
 * AwaitPointerEventScope, PointerInputChange, PointerEventPass); each hands on to the real Compose UI 1.7.5 type.
 */
package input

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

typealias PointerScope = PointerInputScope

typealias PointerInputHandler = PointerInputScope

typealias PointerChange = PointerInputChange

typealias PointerPass = PointerEventPass

/** The pointer-event loop's scope: [handler] is Compose's own. */
class PointerEventScope(val handler: AwaitPointerEventScope)

