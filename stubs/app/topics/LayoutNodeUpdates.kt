/*
 * Stand-in for the pieces of Compose ui's Layout node that the settings screen runs in place (their
 * value-class forms, Updater and SkippableUpdater, have no Java name): the updater sets, the
 * skippable modifier update with the opening of the content groups, and the closing of the node's
 * groups. Each hands on to Compose.
 */
@file:JvmName("LayoutNodeUpdates")

package app.topics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/** Updater(composer).set(value, block) */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

/** Updater(composer).set(value, block), then enableReusing(); gives the composer for the skippable update */
fun <T, V> setLast(composer: Composer, value: V, block: T.(V) -> Unit, updater: Composer): Composer {
    Updater<T>(composer).set(value, block)
    updater.enableReusing()
    return updater
}

/** skippableUpdate(SkippableUpdater(composer)), then startReplaceableGroup(node key), startReplaceableGroup(content key) */
fun <T> updateModifierAndOpenContent(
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

/** Ends four groups in order; a true flag ends a node */
fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    for (isNode in booleanArrayOf(first, second, third, fourth)) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
