/*
 * Stand-in for the Flurry SDK's safe runnable (the SDK is not served): run() calls execute() and
 * keeps any failure inside the task.
 */
package analytics.frame;

import android.util.Log;

public abstract class Task implements Runnable {
    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable t) {
            Log.w("FlurryAgent", "Task failed", t);
        }
    }

    public void execute() throws Exception {
    }
}
