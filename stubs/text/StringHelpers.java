/*
 * Stand-in for Kotlin's kotlin.text.StringsKt under its machine name (substringBefore, contains);
 * hands on to it.
 */
package text;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean contains(String text, String other) {
        return StringsKt.contains(text, other, false);
    }
}
