package text;

/**
 * The toString tail the data classes share: appends the last value and the closing character.
 */
public final class TextUtils {
    private TextUtils() {
    }

    /**
     * Returns the whole built string, not only the appended tail.
     */
    public static String appendAndClose(StringBuilder sb, String value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
