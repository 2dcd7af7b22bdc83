/* Stand-in for Play services measurement's runtime config (obfuscated in the library), built from a raw config. */
package com.google.android.gms.internal.measurement;

public final class w_2 {
    public final o2_2 raw;

    public w_2(o2_2 raw) {
        this.raw = raw;
    }
}
