/*
 * Stand-in for the Flurry SDK's first layout watcher (the SDK is not served): when an activity is
 * first laid out it records the memory metrics (kind 0) or starts its screen time (kind 1), once.
 */
package analytics.frame;

import android.app.Activity;
import android.view.ViewTreeObserver;

public final class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyedValue listener;
    public final Activity activity;
    public final int kind;

    public LayoutWatcher(KeyedValue listener, Activity activity, int kind) {
        this.listener = listener;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (kind == 0) {
            MemoryStats.recordMetrics((MemoryStats) listener.value, activity, "fl.layout.time", "fl.layout.runtime.memory", "fl.layout.system.memory");
            return;
        }
        Sender sender = (Sender) ((SessionState) listener.value).pendingEvents.get(activity.toString());
        if (sender != null) {
            sender.startTime = System.nanoTime();
        }
    }
}
