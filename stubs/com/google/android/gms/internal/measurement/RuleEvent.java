/*
 * Stand-in for the event the measurement rules run on (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class RuleEvent implements Cloneable {
    public String name;
    public long timestamp;
    public Bundle params = new Bundle();

    @Override
    public Object clone() {
        try {
            RuleEvent copy = (RuleEvent) super.clone();
            copy.params = new Bundle(params);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
