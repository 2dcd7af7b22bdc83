/*
 * Stand-in for a group of measurement flags (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class f8_2 {
    public static final PhenotypeFlag b = new PhenotypeFlag("measurement.f8_2.b", Boolean.FALSE);
}
