/*
 * A table sized to the number of values in EnumValues.values(5), mapping positions to case
 * numbers: 0 to 1, 4 to 2, 1 to 3, 2 to 4 and 3 to 5.
 */
package analytics.frame;

import enums.EnumValues;

public abstract class ResultCodeMap {
    public static final int[] switchCases = new int[EnumValues.values(5).length];

    static {
        // Each entry is set in its own try, so one failing assignment does not stop the others.
        try {
            switchCases[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchCases[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchCases[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchCases[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchCases[3] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
