/* Stand-in for Kotlin's string-template helper: appends the text and the closing character. */
package utils;

public final class Strings {
    private Strings() {
    }

    public static String wrapWith(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
