/*
 * Stand-in for a Play services measurement task (not served): the deep link an activity was
 * opened with, for the measurement's campaign data.
 */
package measurement;

import android.net.Uri;
import android.util.Log;

import analytics.frame.ActivityLifecycleTracker;

public final class DeepLinkTask implements Runnable {
    public final ActivityLifecycleTracker tracker;
    public final boolean freshStart;
    public final Uri data;
    public final String source;
    public final String referrer;

    public DeepLinkTask(ActivityLifecycleTracker tracker, boolean freshStart, Uri data, String source, String referrer) {
        this.tracker = tracker;
        this.freshStart = freshStart;
        this.data = data;
        this.source = source;
        this.referrer = referrer;
    }

    @Override
    public void run() {
        if (freshStart) {
            Log.v("FA", "Activity opened by " + source + " from " + data + (referrer == null ? "" : " (referrer " + referrer + ")"));
        }
    }
}
