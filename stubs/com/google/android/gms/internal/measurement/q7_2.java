/*
 * Stand-in for a measurement flag group's supplier (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class q7_2 {
    public static final q7_2 z = new q7_2();

    public Object get() {
        return new s7_2();
    }
}
