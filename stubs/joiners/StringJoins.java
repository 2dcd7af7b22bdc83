/*
 * Stand-in for string building the Flurry SDK's build split out (the SDK is not served).
 */
package joiners;

public final class StringJoins {
    private StringJoins() {
    }

    public static String append(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
