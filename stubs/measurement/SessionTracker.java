/*
 * Stand-in for the session tracker (Play services measurement's service side, not served): only
 * what the activity callbacks of ActivityLifecycleTracker kind 2 use.
 */
package measurement;

import android.os.Handler;
import android.os.Looper;

public final class SessionTracker {
    public long lastChange;
    public boolean foreground;

    public final Handler scheduler = new Handler(Looper.getMainLooper());
    public Object clock;

    public Object getClock() {
        return clock;
    }

    public Handler getScheduler() {
        return scheduler;
    }
}
