/*
 * Stand-in for Play services measurement's runtime object (not served): the application context,
 * the logger and the count of its components; MeasurementRuntime is the whole runtime.
 */
package app.measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class AppMeasurement {
    public final Context context;
    public final Logger logger = new Logger();
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    private final DelayTracker delayTracker = new DelayTracker();

    public AppMeasurement(Context context) {
        this.context = context;
    }

    /** A component may only be used once the runtime has created it. */
    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public final DelayTracker tracker() {
        return delayTracker;
    }

    /** Adds up the delays that scheduled components report as elapsed. */
    public static final class DelayTracker {
        public long elapsed;

        public synchronized void onDelayElapsed(long delay) {
            elapsed += delay;
        }
    }
}
