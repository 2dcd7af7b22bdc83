/*
 * Stand-in for the Flurry SDK's context holder and preferences (the SDK is not served): the
 * application context the SDK was set up with, its own SharedPreferences file, the directory
 * whose files it sends and its permission check.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public final class AppContext {
    public static Context context;

    private AppContext() {
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences("FLURRY_SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public static void putInt(int value, String key) {
        preferences().edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /** The directory whose files the Flurry SDK sends. */
    public static String sendDirectory() {
        return context.getFilesDir().getPath() + "/.flurryNoPii";
    }

    /** Whether the app holds the permission. */
    public static boolean hasPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
