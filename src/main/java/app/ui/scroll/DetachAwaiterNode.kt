package app.ui.scroll

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DetachAwaiterNode : OnGloballyPositionedModifier {

    private var detached = false
    private var continuation: Continuation<Unit>? = null

    // Suspends until the node has been positioned once; returns at once if that already happened.
    // A caller that was already waiting is resumed after this one.
    suspend fun awaitDetach() {
        if (detached) return

        // Only the newest waiter is stored, so earlier waiters resume one after another down the
        // chain.
        val previous = continuation

        suspendCoroutine<Unit> { cont ->
            continuation = cont
        }

        previous?.resume(Unit)
    }

    // Called by Compose once the layout has been positioned.
    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        // Acts only on the first positioning; later layout passes change nothing.
        if (!detached) {
            detached = true
            continuation?.resume(Unit)
            continuation = null
        }
    }
}
