/*
 * Stand-in for a value of the measurement rule interpreter (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public interface RuleValue {
    /** The value as a number. */
    Double asNumber();
}
