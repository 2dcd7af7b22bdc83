/* Stand-in for R8's helper for unboxed enums: the constants of an enum of n values are the ints 1..n. */
package enums;

public final class EnumValues {
    private EnumValues() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
