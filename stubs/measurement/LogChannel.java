/*
 * Stand-in for a level of the measurement log (Play services measurement's service side, not served): only
 * what the activity callbacks of ActivityLifecycleTracker kind 2 use.
 */
package measurement;

import android.util.Log;

public final class LogChannel {
    public final int level;

    public LogChannel(int level) {
        this.level = level;
    }

    public void logMessage(String message) {
        Log.println(level, "FA", message);
    }

    public void logWithValue(Throwable value, String message) {
        Log.println(level, "FA", message + ": " + Log.getStackTraceString(value));
    }
}
