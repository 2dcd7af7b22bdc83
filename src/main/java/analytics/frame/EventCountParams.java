/*
 * Adds an event count and a set-complete flag to the base JsonFrame JSON, under the keys
 * fl.event.count and fl.event.set.complete.
 */
package analytics.frame;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventCountParams extends JsonFrame {
    public final int eventCount;
    public final boolean setComplete;

    public EventCountParams(int i, boolean z) {
        this.eventCount = i;
        this.setComplete = z;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.event.count", this.eventCount);
        json.put("fl.event.set.complete", this.setComplete);
        return json;
    }
}
