/*
 * Stand-in for Compose runtime's invalidApplier and Updater.set under the merged static class name
 * the settings screen calls (c1.c_2); each hands on to Compose.
 */
@file:JvmMultifileClass
@file:JvmName("c_2")

package c1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** invalidApplier(): the node's applier is not the one the composition runs on */
fun I(): Nothing = throw IllegalStateException("Invalid applier")

/** Updater(composer).set(value, block) */
fun <T, V> R(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}
