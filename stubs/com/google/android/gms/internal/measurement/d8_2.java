/*
 * Stand-in for a measurement flag group's supplier (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class d8_2 {
    public static final d8_2 z = new d8_2();

    public Object get() {
        return new f8_2();
    }
}
