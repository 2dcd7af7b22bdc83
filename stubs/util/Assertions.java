/*
 * Stand-in for the Flurry SDK's event-name helpers (the SDK is not served).
 */
package util;

public final class Assertions {
    public static final int MAX_NAME_LENGTH = 255;

    private Assertions() {
    }

    /** The name trimmed and cut to MAX_NAME_LENGTH characters; null becomes "". */
    public static String sanitizeName(String name) {
        String trimmed = name == null ? "" : name.trim();
        return trimmed.length() > MAX_NAME_LENGTH ? trimmed.substring(0, MAX_NAME_LENGTH) : trimmed;
    }

    /** The name with each run of white space made one space. */
    public static String encodeName(String name) {
        return name.replaceAll("\\s+", " ");
    }
}
