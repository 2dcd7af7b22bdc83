/*
 * Stand-in for string building the Flurry SDK's build split out (the SDK is not served).
 */
package builders;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
