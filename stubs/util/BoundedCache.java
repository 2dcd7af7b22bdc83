/*
 * Stand-in for an LRU cache (android.util.LruCache) under the name measurement's ConfigCache
 * extends: at most maxSize entries, the least recently used dropped first; a miss asks create().
 */
package util;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class BoundedCache {
    public final LinkedHashMap entries = new LinkedHashMap(0, 0.75f, true);
    private final int maxSize;

    /**
     * No check that maxSize is positive here; android.util.LruCache throws
     * IllegalArgumentException for maxSize <= 0.
     */
    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public Object create(Object key) {
        return null;
    }

    public final synchronized Object get(Object key) {
        Object value = entries.get(key);
        if (value == null) {
            value = create(key);
            if (value != null) {
                put(key, value);
            }
        }
        return value;
    }

    public final synchronized void put(Object key, Object value) {
        entries.put(key, value);
        Iterator it = entries.keySet().iterator();
        while (entries.size() > maxSize && it.hasNext()) {
            it.next();
            it.remove();
        }
    }
}
