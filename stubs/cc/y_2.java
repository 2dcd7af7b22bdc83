/*
 * Stand-in for Kotlin's kotlin.collections.mapOf(vararg pairs) under its machine name; hands on to it.
 */
package cc;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class y_2 {
    private y_2() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> c0(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
