/*
 * Stand-in for Compose foundation-layout's Modifier.padding and Modifier.height as the settings
 * screen calls them (their Dp-taking forms have no Java name); each hands on to Compose. Dp values
 * arrive as plain floats.
 */
@file:JvmName("DpModifiers")

package app.topics

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.padding(horizontal, vertical) */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** Modifier.padding(horizontal, vertical) with defaults: mask bit 1 horizontal, bit 2 vertical */
fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
    )

/** Modifier.padding(start, top, end, bottom) with start, top and end defaulted by mask bits 1, 2, 4 */
fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        bottom = bottom.dp,
    )

/** Modifier.height(height) */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
