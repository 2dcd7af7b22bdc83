/*
 * Stand-in for the null check R8 leaves on an enum parameter it turned into an int: 0 stands for
 * null.
 */
package validation;

public final class EnumChecks {
    private EnumChecks() {
    }

    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }
}
