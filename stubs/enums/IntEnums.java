/*
 * Stand-in for the Flurry SDK's stage state enum as its build stored it, one int per state from 1
 * (the SDK is not served).
 */
package enums;

public final class IntEnums {
    private IntEnums() {
    }

    public static int ordinal(int state) {
        return state - 1;
    }
}
