/*
 * Stand-in for a measurement runnable R8 merged under an AndroidX name (not served under this
 * name): the deep link an activity was opened with, for the measurement's campaign data.
 */
package androidx.fragment.app;

import android.net.Uri;
import android.util.Log;

import analytics.frame.ActivityLifecycleTracker;

public final class g_2 implements Runnable {
    public final ActivityLifecycleTracker tracker;
    public final boolean freshStart;
    public final Uri data;
    public final String source;
    public final String referrer;

    public g_2(ActivityLifecycleTracker tracker, boolean freshStart, Uri data, String source, String referrer) {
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
