/*
 * Stand-in for an enum of the Flurry SDK as its build stored it (the SDK is not served): its ten
 * values, one int each from 1.
 */
package types;

public final class StateType {
    private StateType() {
    }

    public static int[] _values() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    }
}
