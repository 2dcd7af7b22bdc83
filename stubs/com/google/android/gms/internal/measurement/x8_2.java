/*
 * Stand-in for a group of measurement flags (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class x8_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.x8_2.a", Boolean.FALSE);
}
