/*
 * Stand-in for a number value of the measurement rule interpreter (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class NumberValue implements RuleValue {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public Double asNumber() {
        return value;
    }
}
