/*
 * Stand-in for androidx.collection.ArrayMap as Glide's build named it (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package collection;

public final class IndexedMap extends androidx.collection.ArrayMap {
}
