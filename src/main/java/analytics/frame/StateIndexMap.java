/*
 * Table sized to the number of StateType values that maps indices 1, 8 and 9 to 1, 2 and 3. Every
 * other slot stays 0.
 */
package analytics.frame;

import types.StateType;

public abstract class StateIndexMap {
    public static final int[] mapping = new int[StateType._values().length];

    static {
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[9] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
