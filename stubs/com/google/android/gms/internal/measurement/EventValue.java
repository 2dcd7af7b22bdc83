/*
 * Stand-in for the event argument of a measurement rule (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class EventValue implements RuleValue {
    public final RuleEventHolder holder;

    public EventValue(RuleEventHolder holder) {
        this.holder = holder;
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
    }
}
