/*
 * Stand-in for Compose foundation's verticalScroll factory lambda, the composed modifier of a
 * scrollable column: hands on to Modifier.verticalScroll.
 */
package app.topics

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class VerticalScrollFactory(
    private val state: ScrollState,
    private val flingBehavior: FlingBehavior?,
    private val enabled: Boolean,
    private val reverseScrolling: Boolean,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.verticalScroll(state, enabled, flingBehavior, reverseScrolling)
}
