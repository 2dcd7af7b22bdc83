/*
 * Stand-in for a group of measurement flags (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class n7_2 {
    public static final PhenotypeFlag R = new PhenotypeFlag("measurement.n7_2.R", 0L);
}
