/*
 * Stand-in for the Flurry SDK's event frame (the SDK is not served): one logged event with its
 * number, type and parameters.
 */
package analytics.frame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoggedEvent extends JsonFrame {
    public final String name;
    public final int id;
    public final int kind;
    public final Map params;
    public final Map overflow;
    public final boolean timed;
    public final boolean timedEnd;
    public final long startTime;
    public final long duration;
    public final long sessionTime;

    public LoggedEvent(String name, int id, int kind, Map params, Map overflow, boolean timed, boolean timedEnd, long startTime, long duration, long sessionTime) {
        this.name = name;
        this.id = id;
        this.kind = kind;
        this.params = params;
        this.overflow = overflow;
        this.timed = timed;
        this.timedEnd = timedEnd;
        this.startTime = startTime;
        this.duration = duration;
        this.sessionTime = sessionTime;
    }

    /** The parameters as strings; each key is also added to keys. */
    public static Map toParamMap(ArrayList keys, Map params) {
        HashMap<String, String> map = new HashMap<>();
        for (Object entry : params.entrySet()) {
            String key = String.valueOf(((Map.Entry) entry).getKey());
            map.put(key, String.valueOf(((Map.Entry) entry).getValue()));
            keys.add(key);
        }
        return map;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.event.name", name);
        json.put("fl.event.id", id);
        json.put("fl.event.type", kind);
        json.put("fl.event.timed", timed);
        json.put("fl.event.timed.end", timedEnd);
        json.put("fl.event.parameters", new JSONObject(params));
        json.put("fl.event.overflow", new JSONObject(overflow));
        json.put("fl.event.start.time", startTime);
        json.put("fl.event.duration", duration);
        return json;
    }
}
