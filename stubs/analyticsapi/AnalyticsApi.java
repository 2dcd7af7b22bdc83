/*
 * Stand-in for the Flurry SDK's public calls (the SDK is not served): the API level check and
 * onError, which posts the error to the agent.
 */
package analyticsapi;

import android.os.Build;

import analytics.frame.AgentCore;
import analytics.frame.LogErrorTask;

import java.util.HashMap;
import java.util.Map;

import logging.MeasurementBinder;

public final class AnalyticsApi {
    private AnalyticsApi() {
    }

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 16;
    }

    public static void onError(String errorId, String message, Throwable throwable, Map params) {
        if (!isAvailable()) {
            return;
        }
        if (errorId == null || throwable == null) {
            MeasurementBinder.log(6, "Error id and throwable must not be null in onError");
            return;
        }
        AgentCore.getInstance().post(new LogErrorTask(errorId, System.currentTimeMillis(), message, throwable, params == null ? new HashMap() : new HashMap(params)));
    }
}
