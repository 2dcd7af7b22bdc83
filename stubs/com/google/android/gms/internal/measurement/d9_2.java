/*
 * Stand-in for a group of measurement flags (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class d9_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.d9_2.a", Boolean.FALSE);
}
