/* Stand-in for Kotlin's string concatenation helper (Intrinsics.stringPlus) under the name WorkerThread uses. */
package util;

public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
