/*
 * Stand-in for Kotlin's kotlin.collections.MapsKt.mapCapacity under its machine name: the hash
 * table capacity that holds the expected size without a rehash.
 */
package maps;

public final class MapHelpers {
    private MapHelpers() {
    }

    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
