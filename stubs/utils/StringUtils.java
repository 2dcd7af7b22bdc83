/*
 * Stand-in for the R8 helper placed before a `throw null` on a path the compiler proved
 * unreachable (a cast that cannot succeed).
 */
package utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static void requireType(Object value) {
        throw new ClassCastException(String.valueOf(value));
    }
}
