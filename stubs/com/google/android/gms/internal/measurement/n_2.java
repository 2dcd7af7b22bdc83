/*
 * Stand-in for a value of the measurement rule interpreter (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public interface n_2 {
    /** The value as a number. */
    Double q();
}
