/*
 * Stand-in for helpers of the Flurry SDK (the SDK is not served).
 */
package util;

import java.io.Closeable;

import logging.MeasurementBinder;

public final class Utils {
    private Utils() {
    }

    public static boolean logsEnabled() {
        return MeasurementBinder.logEnabled;
    }

    public static void closeQuietly(Closeable closeable) {
        AgentUtils.closeQuietly(closeable);
    }
}
