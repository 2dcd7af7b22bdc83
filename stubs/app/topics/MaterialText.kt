/*
 * Stand-in for Compose material's Text as the settings screen calls it (material is not served):
 * draws the text with foundation's BasicText. Colour and text units arrive packed in longs.
 */
@file:JvmName("MaterialText")

package app.topics

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Text(text, modifier, fontSize = fontSize, maxLines = maxLines, softWrap = softWrap); the other arguments take their defaults */
@Suppress("UNUSED_PARAMETER")
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = 0L,
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: Any? = null,
    fontFamily: Any? = null,
    letterSpacing: Long = 0L,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: Any? = null,
    style: Any? = null,
) {
    // Uses only size, softWrap and maxLines; material's Text also applies colour, style and
    // overflow.
    BasicText(text, modifier, TextStyle(fontSize = unpack(fontSize)), softWrap = softWrap, maxLines = maxLines)
}

/** A TextUnit from its packed form: the unit type in bits 32-39 (1 sp, 2 em), the float value in the low 32 bits. */
private fun unpack(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF_0000_0000L) {
        0x1_0000_0000L -> value.sp
        0x2_0000_0000L -> value.em
        else -> TextUnit.Unspecified
    }
}
