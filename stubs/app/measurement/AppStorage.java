/* Stand-in for the Play services measurement service's store (not served): values by key. */
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public final class AppStorage {
    private final Map<String, Object> values = new HashMap<>();

    public Object read(String key) {
        return values.get(key);
    }

    public void write(String key, Object value) {
        values.put(key, value);
    }
}
