/*
 * Stand-in for the Flurry SDK's log (the SDK is not served): messages of at least logLevel go to
 * Android's log while logging is enabled.
 */
package logging;

import android.util.Log;

public final class MeasurementBinder {
    public static boolean logEnabled = true;
    public static int logLevel = Log.WARN;

    private MeasurementBinder() {
    }

    public static void log(int level, String message) {
        if (logEnabled && level >= logLevel) {
            Log.println(level, "FlurryAgent", message);
        }
    }
}
