/*
 * Stand-in for kotlinx.coroutines.withContext under the name the app's query functions use.
 */
package com.bumptech.glide

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

object DispatcherSwitch {
    suspend fun <T> runOn(dispatcher: CoroutineDispatcher, block: suspend () -> T): T = withContext(dispatcher) { block() }
}
