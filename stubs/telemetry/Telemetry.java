/*
 * Stand-in for the Flurry SDK's report of its own errors (the SDK is not served): they go to
 * Android's log.
 */
package telemetry;

import android.util.Log;

import java.util.Map;

public final class Telemetry {
    private Telemetry() {
    }

    public static void report(String tag, String message, Throwable throwable, Map params) {
        Log.w("FlurryAgent", tag + ": " + message + " " + params, throwable);
    }
}
