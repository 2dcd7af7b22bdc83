/*
 * Stand-in for a measurement flag group's supplier (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class g9_2 {
    public static final g9_2 z = new g9_2();

    public Object get() {
        return new i9_2();
    }
}
