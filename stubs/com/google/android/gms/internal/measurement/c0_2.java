/*
 * Stand-in for a scope binder of the measurement rule interpreter (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

import app.session.Scope;

public interface c0_2 {
    Scope h(n_2 value);
}
