/*
 * Stand-in for Compose ui's Modifier.composed under the merged static class name the settings
 * screen calls (e7.a_2); hands on to Compose.
 */
@file:JvmMultifileClass
@file:JvmName("a_2")

package e7

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo

/** Modifier.composed(inspectorInfo, factory) */
fun k(modifier: Modifier, inspectorInfo: (InspectorInfo) -> Unit, factory: @Composable Modifier.() -> Modifier): Modifier =
    modifier.composed(inspectorInfo, factory)
