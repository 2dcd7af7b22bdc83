/*
 * Stand-in for the event argument of a measurement rule (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

import events.EventHolder;

public final class m7_2 implements n_2 {
    public final EventHolder holder;

    public m7_2(EventHolder holder) {
        this.holder = holder;
    }

    @Override
    public Double q() {
        return Double.NaN;
    }
}
