/*
 * Stand-in for a group of measurement flags (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class u9_2 {
    public static final PhenotypeFlag d = new PhenotypeFlag("measurement.u9_2.d", Boolean.FALSE);
    public static final PhenotypeFlag f = new PhenotypeFlag("measurement.u9_2.f", Boolean.FALSE);
    public static final PhenotypeFlag g = new PhenotypeFlag("measurement.u9_2.g", Boolean.FALSE);
    public static final PhenotypeFlag h = new PhenotypeFlag("measurement.u9_2.h", Boolean.FALSE);
}
