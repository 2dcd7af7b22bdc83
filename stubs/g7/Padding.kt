/*
 * Stand-in for Compose foundation-layout's padding and Spacer, under the merged static class name
 * the settings screen calls (g7.h_2); each hands on to Compose. Dp values arrive as plain floats.
 */
@file:JvmMultifileClass
@file:JvmName("h_2")

package g7

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.padding(horizontal, vertical) */
fun A(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** Modifier.padding(horizontal, vertical) with defaults: mask bit 1 horizontal, bit 2 vertical */
fun B(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
    )

/** Modifier.padding(start, top, end, bottom) with start, top and end defaulted by mask bits 1, 2, 4 */
fun C(modifier: Modifier, start: Float, top: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        bottom = bottom.dp,
    )

/** Spacer(modifier) */
@Composable
fun e(modifier: Modifier) {
    Spacer(modifier)
}
