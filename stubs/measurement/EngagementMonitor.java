/*
 * Stand-in for the engagement tracker (Play services measurement's service side, not served): only
 * what the activity callbacks of ActivityLifecycleTracker kind 2 use.
 */
package measurement;

import android.os.Handler;
import android.os.Looper;

public final class EngagementMonitor {
    public long resumedAt;

    public final Handler scheduler = new Handler(Looper.getMainLooper());
    public Object clock;

    public Object getClock() {
        return clock;
    }

    public Handler getScheduler() {
        return scheduler;
    }
}
