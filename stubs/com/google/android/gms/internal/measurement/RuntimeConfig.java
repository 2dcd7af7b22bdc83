/* Stand-in for Play services measurement's runtime config (obfuscated in the library), built from a raw config. */
package com.google.android.gms.internal.measurement;

public final class RuntimeConfig {
    public final RawConfig raw;

    public RuntimeConfig(RawConfig raw) {
        this.raw = raw;
    }
}
