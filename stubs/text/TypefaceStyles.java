/*
 * Stand-in for Compose ui-text's getAndroidTypefaceStyle(FontWeight, FontStyle), which is served but
 * compiled under a mangled name that Java cannot call: it hands on to the served
 * getAndroidTypefaceStyle(isBold, isItalic).
 */
package text;

import androidx.compose.ui.text.font.AndroidFontUtils_androidKt;
import androidx.compose.ui.text.font.FontWeight;

public final class TypefaceStyles {
    private TypefaceStyles() {
    }

    /** Typeface.BOLD from weight 600, plus ITALIC for font style 1. */
    public static int forWeight(FontWeight weight, int fontStyle) {
        boolean bold = weight.compareTo(AndroidFontUtils_androidKt.getAndroidBold(FontWeight.Companion)) >= 0;
        return AndroidFontUtils_androidKt.getAndroidTypefaceStyle(bold, fontStyle == 1);
    }
}
