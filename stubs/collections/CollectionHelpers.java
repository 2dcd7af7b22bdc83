/*
 * Stand-in for Kotlin's kotlin.collections.CollectionsKt under its machine name (toMutableList,
 * contains); hands on to it.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(CollectionsKt.toMutableList(collection));
    }

    public static <T> boolean contains(Set<? extends T> set, T element) {
        return CollectionsKt.contains(set, element);
    }
}
