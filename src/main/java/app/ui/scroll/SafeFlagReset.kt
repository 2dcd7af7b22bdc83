package app.ui.scroll

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.unit.IntOffset
import java.util.concurrent.CancellationException

// Animates to the target and resets the flag afterwards.
// While an animation is already running, only a spring spec is kept; any other spec falls back to the default one.
class SafeFlagReset(
    private val holder: FlagHolder,
    private val scrollPriority: FiniteAnimationSpec<IntOffset>
){
    suspend fun invoke(){
        val strongLock = holder.scheduler.isRunning
        val priority = if (strongLock) scrollPriority as? SpringSpec<IntOffset> ?: DefaultPriority else scrollPriority
        // Cancellation ends the call without clearing the flag, so an interrupted animation leaves
        // it set.
        try {
            holder.scheduler.animateTo(holder.delayMillis, priority)
        } catch (e: CancellationException) {
            return
        }
        // Reached only after the animation has finished.
        try {
            holder.flag.value = false
        } catch (e: CancellationException) {
            return
        }
    }
}
