/*
 * Stand-in for a function of the measurement rule interpreter (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface RuleFunction {
    RuleValue call(RuleScope scope, List arguments);
}
