/*
 * Stand-in for a scope binder of the measurement rule interpreter (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public interface ScopeBinder {
    /** A child scope with the value bound in it. */
    RuleScope bind(RuleValue value);
}
