/*
 * Stand-in for the Flurry SDK's memory metric (the SDK is not served): the memory in use when the
 * SDK started, and what recordMetrics measured last (time since start, the app's and the system's
 * memory in use).
 */
package analytics.frame;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.SystemClock;

import device.MemoryHelper;

import java.util.HashMap;

public final class MemoryStats {
    public static final long DEFAULT_BASELINE = 0L;
    private static MemoryStats instance;
    public KeyedValue reporter;
    public long baseline;
    public long appMemoryUsed;
    public long systemMemoryUsed;
    public final HashMap<String, Long> metrics = new HashMap<>();

    public static synchronized MemoryStats getInstance() {
        if (instance == null) {
            instance = new MemoryStats();
        }
        return instance;
    }

    public static void recordMetrics(MemoryStats stats, Activity activity, String timeKey, String runtimeMemKey, String systemMemKey) {
        Runtime runtime = Runtime.getRuntime();
        ActivityManager.MemoryInfo memInfo = MemoryHelper.getMemoryInfo(activity);
        synchronized (stats.metrics) {
            stats.metrics.put(timeKey, SystemClock.elapsedRealtime() - stats.baseline);
            stats.metrics.put(runtimeMemKey, runtime.totalMemory() - runtime.freeMemory() - stats.appMemoryUsed);
            stats.metrics.put(systemMemKey, memInfo.totalMem - memInfo.availMem - stats.systemMemoryUsed);
        }
    }
}
