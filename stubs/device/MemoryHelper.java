/*
 * Stand-in for a memory helper of the Flurry SDK (the SDK is not served).
 */
package device;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryHelper {
    private MemoryHelper() {
    }

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }
}
