/*
 * Stand-in for room-ktx's CoroutinesRoom.execute under the name the app's query functions use:
 * runs a DAO callable off the main thread (writes inside a transaction), handing on to Room.
 */
package execution

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object QueryRunner {
    suspend fun <R> executeQuery(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    suspend fun <R> executeWrite(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)
}
