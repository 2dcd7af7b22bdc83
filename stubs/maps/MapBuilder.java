/*
 * Stand-in for Dagger's MapBuilder as the app's injector reads it: the class-keyed injector
 * factories in insertion order.
 */
package maps;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    public static final Map EMPTY = Collections.emptyMap();

    private final Map map = new LinkedHashMap();
    public int size;

    public MapBuilder put(Class key, Object value) {
        map.put(key, value);
        size = map.size();
        return this;
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public Iterable entries() {
        return map.entrySet();
    }
}
