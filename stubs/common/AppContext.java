/*
 * Stand-in for the Flurry SDK's context holder and preferences (the SDK is not served): the
 * application context the SDK was set up with, and its own SharedPreferences file.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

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
}
