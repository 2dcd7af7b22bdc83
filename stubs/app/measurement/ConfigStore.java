/*
 * Stand-in for Play services measurement's remote-config store (not served): raw configs by app id,
 * and their runtime form in a bounded cache.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.RawConfig;
import com.google.android.gms.internal.measurement.RuntimeConfig;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
    public final Map<String, RawConfig> configs = new HashMap<>();
    public final util.BoundedCache cache = new util.BoundedCache(20);
    private final Thread owner = Thread.currentThread();

    public void checkState() {
        if (Thread.currentThread() != owner) {
            throw new IllegalStateException("Call expected from the config store's thread");
        }
    }

    /** Every app id may be loaded; a raw config is kept until it is applied. */
    public boolean shouldLoad(String appId) {
        return appId != null;
    }

    public void applyConfig(String appId, RawConfig raw) {
        synchronized (cache) {
            cache.put(appId, new RuntimeConfig(raw));
        }
        configs.remove(appId);
    }

    public void loadConfig(String appId) {
        applyConfig(appId, new RawConfig());
    }
}
