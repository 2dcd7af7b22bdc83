/*
 * Stand-in for the Flurry SDK's HTTP header multimap (the SDK is not served).
 */
package analytics.frame;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HeaderMap {
    public final HashMap headers = new HashMap();

    public List<Map.Entry<String, String>> entries() {
        List<Map.Entry<String, String>> entries = new ArrayList<>();
        for (Object entry : headers.entrySet()) {
            for (Object value : (List) ((Map.Entry) entry).getValue()) {
                entries.add(new AbstractMap.SimpleEntry<>((String) ((Map.Entry) entry).getKey(), (String) value));
            }
        }
        return entries;
    }
}
