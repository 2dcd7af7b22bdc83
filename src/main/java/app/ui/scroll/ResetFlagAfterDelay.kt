/*
 * Snaps the holder's scheduler to its delay value, then clears its flag.
 */
package app.ui.scroll

class ResetFlagAfterDelay(
    private val holder: FlagHolder
){
    suspend fun invoke(){
        holder.scheduler.snapTo(holder.delayMillis)
        holder.flag.value = false
    }
}
