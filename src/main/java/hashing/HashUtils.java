package hashing;

/**
 * The hash step the data classes share: adds a field's hash to the running value, then multiplies.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object value, int acc, int multiplier) {
        // acc 1, a hash of 5 and multiplier 31 give 186. Overflow wraps, and a null value throws.
        return (acc + value.hashCode()) * multiplier;
    }

    public static int hashString(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    /**
     * The same step as combine, kept as its own entry point.
     */
    public static int hashList(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }
}
