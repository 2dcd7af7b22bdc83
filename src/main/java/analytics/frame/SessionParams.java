/*
 * Adds a session id, elapsed start and end times and a current state to the base JsonFrame JSON.
 */
package analytics.frame;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionParams extends JsonFrame {
    public final long sessionId;
    public final long startTime;
    public final long endTime;
    public final int currentState;

    public SessionParams(long j, long j2, long j3, int i) {
        this.sessionId = j;
        this.startTime = j2;
        this.endTime = j3;
        this.currentState = i;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.session.id", this.sessionId);
        long j = this.startTime;
        json.put("fl.session.elapsed.start.time", j);
        long j2 = this.endTime;
        // The end time is written only when it is not before the start: start 500 with end 400
        // omits it, while end 500 is kept.
        if (j2 >= j) {
            json.put("fl.session.elapsed.end.time", j2);
        }
        json.put("fl.session.id.current.state", this.currentState);
        return json;
    }
}
