/*
 * Stand-in for a measurement flag group's supplier (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class x7_2 {
    public static final x7_2 z = new x7_2();

    public Object get() {
        return new z7_2();
    }
}
