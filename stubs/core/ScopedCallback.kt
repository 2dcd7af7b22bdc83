/*
 * Stand-in for Compose foundation's scroll-logic lambda (kind 4: the fling's scrollBy, run on the outer scrolling
 * scope, inverted when the logic starts from the end).
 */
package core

import ui.drag.ScrollLogic
import ui.drag.ScrollingScope

class ScopedCallback(private val logic: ScrollLogic, private val kind: Int, private val scope: ScrollingScope) :
    (Float) -> Float {
    override fun invoke(pixels: Float): Float {
        val sign = if (logic.startFromEnd) -1f else 1f
        return scope.scrollBy(pixels * sign) * sign
    }
}
