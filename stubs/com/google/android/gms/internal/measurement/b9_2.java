/*
 * Stand-in for a measurement flag group's supplier (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class b9_2 {
    public static final b9_2 z = new b9_2();

    public Object get() {
        return new d9_2();
    }
}
