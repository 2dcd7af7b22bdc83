/*
 * Stand-in for pieces of Compose's inlined Layout node under the merged static class name the
 * settings screen calls (l6.a_2): the last updater set, and the closing of the node's groups.
 */
@file:JvmMultifileClass
@file:JvmName("a_2")

package l6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater(composer).set(value, block), then enableReusing(); gives the composer for the skippable update */
fun <T, V> l(composer: Composer, value: V, block: T.(V) -> Unit, updater: Composer): Composer {
    Updater<T>(composer).set(value, block)
    updater.enableReusing()
    return updater
}

/** Ends four groups in order; a true flag ends a node */
fun t(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    for (isNode in booleanArrayOf(first, second, third, fourth)) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
