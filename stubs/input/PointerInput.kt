/*
 * Stand-in for the pointer-event loop's scope that the app's ui.drag copy uses; it hands on
 * to Compose UI's AwaitPointerEventScope.
 */
package input

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** The pointer-event loop's scope: [handler] is Compose's own. */
class PointerEventScope(val handler: AwaitPointerEventScope)

