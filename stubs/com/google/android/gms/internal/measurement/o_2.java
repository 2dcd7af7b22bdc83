/*
 * Stand-in for a function of the measurement rule interpreter (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

import app.session.Scope;

import java.util.List;

public interface o_2 {
    n_2 a(Scope scope, List arguments);
}
