/*
 * Stand-in for Compose foundation-layout's Modifier.height under the merged static class name the
 * settings screen calls (u.h0_2); the Dp value arrives as a plain float.
 */
@file:JvmMultifileClass
@file:JvmName("h0_2")

package u

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.height(height) */
fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
