/*
 * Stand-in for a group of measurement flags (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class i9_2 {
    public static final PhenotypeFlag b = new PhenotypeFlag("measurement.i9_2.b", Boolean.FALSE);
}
