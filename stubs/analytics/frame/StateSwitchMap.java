/*
 * Stand-in for the switch table the Flurry SDK's build made for a pipeline stage's state (the SDK
 * is not served): by state ordinal (state 1 to 4), 1 rejects, 3 and 4 queue, 5 handles.
 */
package analytics.frame;

public final class StateSwitchMap {
    public static final int[] mapping = {1, 3, 4, 5};

    private StateSwitchMap() {
    }
}
