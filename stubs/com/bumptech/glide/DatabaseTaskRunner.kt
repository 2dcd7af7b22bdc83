/*
 * Stand-in for room-ktx's RoomDatabase.withTransaction under the name the app's query functions
 * use: runs the (compiled, continuation-taking) block in one database transaction, handing on to Room.
 */
package com.bumptech.glide

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object DatabaseTaskRunner {
    suspend fun execute(db: RoomDatabase, block: Function1<Continuation<Any?>, Any?>): Any? =
        db.withTransaction { suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(continuation) } }
}
