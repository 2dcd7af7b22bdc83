/*
 * Stand-in for a measurement flag group's supplier (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class y9_2 {
    public static final y9_2 z = new y9_2();

    public Object get() {
        return new aa_2();
    }
}
