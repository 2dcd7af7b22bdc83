/*
 * Stand-in for a measurement flag group's supplier (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class l7_2 {
    public static final l7_2 z = new l7_2();

    public Object get() {
        return new n7_2();
    }
}
