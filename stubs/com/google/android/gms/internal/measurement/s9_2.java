/*
 * Stand-in for a measurement flag group's supplier (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class s9_2 {
    public static final s9_2 z = new s9_2();

    public Object get() {
        return new u9_2();
    }
}
