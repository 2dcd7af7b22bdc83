/*
 * Stand-in for the Flurry SDK's upload state (the SDK is not served): whether the last upload was
 * taken by the collector.
 */
package analytics.frame;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnalyticsState {
    public static final AtomicBoolean active = new AtomicBoolean(false);

    private AnalyticsState() {
    }

    public static void setActive(boolean value) {
        active.set(value);
    }
}
