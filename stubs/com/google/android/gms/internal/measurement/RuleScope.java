/*
 * Stand-in for the measurement rule interpreter's scope (not served under this name).
 */
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.measurement.RuleValue;

import java.util.HashMap;

public final class RuleScope {
    public final RuleScope parent;
    public final HashMap<String, RuleValue> variables = new HashMap<>();

    public RuleScope(RuleScope parent) {
        this.parent = parent;
    }

    public RuleScope createChild() {
        return new RuleScope(this);
    }

    public void setVariable(String name, RuleValue value) {
        variables.put(name, value);
    }
}
