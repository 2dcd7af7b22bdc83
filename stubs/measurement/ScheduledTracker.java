/*
 * Stand-in for the common base of the measurement service's trackers (Play services measurement's
 * service side, not served): the main-thread scheduler and the clock that ScreenTracker,
 * SessionTracker and EngagementMonitor hand out.
 */
package measurement;

import android.os.Handler;
import android.os.Looper;

public abstract class ScheduledTracker {
    public final Handler scheduler = new Handler(Looper.getMainLooper());
    public Object clock;

    public Object getClock() {
        return clock;
    }

    public Handler getScheduler() {
        return scheduler;
    }
}
