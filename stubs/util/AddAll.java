/*
 * Stand-in for Kotlin's kotlin.collections.addAll(MutableCollection, vararg elements) under its
 * machine name; hands on to java.util.Collections.addAll.
 */
package util;

import java.util.Collection;
import java.util.Collections;

public final class AddAll {
    private AddAll() {
    }

    @SafeVarargs
    public static <T> boolean addAll(Collection<? super T> collection, T... elements) {
        return Collections.addAll(collection, elements);
    }
}
