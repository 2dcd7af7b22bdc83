/*
 * Stand-in for a measurement flag with its default value (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlag {
    public final String name;
    public final Object defaultValue;

    public PhenotypeFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value: no flag service here, so the default. */
    public Object get() {
        return defaultValue;
    }
}
