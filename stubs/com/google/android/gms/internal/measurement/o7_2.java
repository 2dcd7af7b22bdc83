/*
 * Stand-in for a measurement flag group (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public interface o7_2 {
}
