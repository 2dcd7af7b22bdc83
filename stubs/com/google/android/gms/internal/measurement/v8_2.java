/*
 * Stand-in for a measurement flag group's supplier (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class v8_2 {
    public static final v8_2 z = new v8_2();

    public Object get() {
        return new x8_2();
    }
}
