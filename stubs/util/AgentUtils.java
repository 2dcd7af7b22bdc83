/*
 * Stand-in for helpers of the Flurry SDK (the SDK is not served).
 */
package util;

import java.io.Closeable;

import logging.MeasurementBinder;

public final class AgentUtils {
    /** The performance metrics collected (a bit each); the SDK's default is all of them. */
    public static int enabledMetrics = ~0;

    private AgentUtils() {
    }

    public static boolean isEnabled(int metric) {
        return (enabledMetrics & metric) != 0;
    }

    public static void reportStreamingError(int code, String message, String reportIdentifier, boolean now) {
        MeasurementBinder.log(6, "Streaming report " + reportIdentifier + " failed with HTTP " + code + ": " + message);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }
}
