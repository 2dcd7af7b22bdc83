/*
 * Stand-in for Firebase Remote Config's ConfigGetParameterHandler (not served): reads a parameter
 * from the active values, then from the defaults; the app inlines its getLong and reads these members.
 */
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import org.json.JSONException;

import java.util.regex.Pattern;

public final class ConfigGetParameterHandler {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activeCache;
    public final ConfigCacheClient defaultCache;

    public ConfigGetParameterHandler(ConfigCacheClient activeCache, ConfigCacheClient defaultCache) {
        this.activeCache = activeCache;
        this.defaultCache = defaultCache;
    }

    public static ConfigContainer cachedValues(ConfigCacheClient cache) {
        return cache.snapshot;
    }

    /** Listeners of the real SDK (personalization) are not part of this stand-in. */
    public void notifyListeners(ConfigContainer snapshot, String key) {
    }

    public static void logMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    private String getString(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[]{activeCache, defaultCache}) {
            ConfigContainer snapshot = cachedValues(cache);
            if (snapshot != null) {
                try {
                    return snapshot.values.getString(key);
                } catch (JSONException ignored) {
                }
            }
        }
        return null;
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        if (value == null) {
            logMissing(key, "Boolean");
            return false;
        }
        // An active value that is neither true- nor false-like gives false here; the library then
        // tries the defaults instead.
        return TRUE.matcher(value).matches();
    }

    public long getLong(String key) {
        String value = getString(key);
        if (value != null) {
            try {
                // An unparsable active value gives 0 here; the library falls back to the default.
                return Long.parseLong(value);
            } catch (NumberFormatException ignored) {
            }
        }
        logMissing(key, "Long");
        return 0L;
    }
}
