/*
 * Bounded cache, given 20 through BoundedCache, whose create method has the ConfigStore load or
 * apply a config and then reads the resulting RuntimeConfig from the store's own cache.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.RawConfig;
import com.google.android.gms.internal.measurement.RuntimeConfig;
import java.util.LinkedHashMap;

public final class ConfigCache extends util.BoundedCache {
	public final ConfigStore store;

	public ConfigCache(ConfigStore store) {
		super(20);
		this.store = store;
	}

	@Override
	public final Object create(Object value) {
		String key = (String) value;
		Preconditions.checkNotEmpty(key);
		 
		this.store.checkState();
	 
		Preconditions.checkNotEmpty(key);
	 
		// When shouldLoad is false, nothing is loaded and create returns null. Otherwise a
		// RawConfig that the store already holds is applied, or loadConfig runs when there is
		// none.
		boolean shouldLoad = this.store.shouldLoad(key);
	 
		RuntimeConfig config = null;
		if (shouldLoad) {
			if (this.store.configs.containsKey(key) && this.store.configs.getOrDefault(key, null) != null) {
				this.store.applyConfig(key, (RawConfig) this.store.configs.getOrDefault(key, null));
			}
			else {
				this.store.loadConfig(key);
			}
			// The store's cache map is copied under its lock, so the lookup never reads the map
			// mid-change; a key absent from the copy yields null.
			util.BoundedCache cache = this.store.cache;
			LinkedHashMap snapshot;
			synchronized (cache) {
				snapshot = new LinkedHashMap(cache.entries);
			}
			config = (RuntimeConfig) snapshot.get(key);
		}
		return config;
	}
}
