/*
 * Stand-in for Firebase Remote Config's ConfigCacheClient (not served): holds the last stored set of
 * values (active or defaults) in memory.
 */
package remoteconfig;

public final class ConfigCache {
    public volatile ConfigSnapshot snapshot;

    public void put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
