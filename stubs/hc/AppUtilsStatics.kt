/*
 * Stand-in for statics R8 merged under hc.f_2 (not served under this name): Compose's typeface
 * style for a font weight and style.
 */
@file:JvmMultifileClass
@file:JvmName("f_2")

package hc

import android.graphics.Typeface
import u1.o_2

/** Typeface.BOLD from weight 600, plus ITALIC for font style 1. */
fun p(weight: o_2, fontStyle: Int): Int {
    val bold = weight.y >= 600
    val italic = fontStyle == 1
    return if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (italic) Typeface.ITALIC else Typeface.NORMAL
}
