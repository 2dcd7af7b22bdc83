/*
 * Stand-in for the measurement rule interpreter's event holder (not served under this name).
 */
package com.google.android.gms.internal.measurement;

public final class RuleEventHolder {
    public Object event;
}
