/*
 * Stand-in for a measurement flag supplier (Play services measurement's obfuscated internals, not
 * served): get() reads a flag's value.
 */
package com.google.android.gms.internal.measurement;

public interface FlagSupplier {
    Object get();
}
