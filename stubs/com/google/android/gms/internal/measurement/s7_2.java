/*
 * Stand-in for a group of measurement flags (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class s7_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.s7_2.a", Boolean.FALSE);
    public static final PhenotypeFlag b = new PhenotypeFlag("measurement.s7_2.b", Boolean.FALSE);
}
