/*
 * Stand-in for Firebase Remote Config's ConfigCacheClient (not served): holds the last stored set of
 * values (active or defaults) in memory.
 */
package com.google.firebase.remoteconfig.internal;

public final class ConfigCacheClient {
    public volatile ConfigContainer snapshot;

    public void put(ConfigContainer snapshot) {
        this.snapshot = snapshot;
    }
}
