/*
 * Stand-in for the tail of Compose ui's inlined Layout node under the merged static class name the
 * settings screen calls (a2.i_2): runs the skippable modifier update, then opens the content groups.
 */
@file:JvmMultifileClass
@file:JvmName("i_2")

package a2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** skippableUpdate(SkippableUpdater(composer)), then startReplaceableGroup(node key), startReplaceableGroup(content key) */
fun <T> x(
    changed: Int,
    skippableUpdate: (SkippableUpdater<T>, Composer, Int) -> Unit,
    updater: Composer,
    composer: Composer,
    nodeKey: Int,
    contentKey: Int,
) {
    skippableUpdate(SkippableUpdater(updater), composer, changed)
    composer.startReplaceableGroup(nodeKey)
    composer.startReplaceableGroup(contentKey)
}
