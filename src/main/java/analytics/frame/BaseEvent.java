/*
 * An abstract base for events that wrap a JsonFrame and stamp wall-clock and elapsed-realtime
 * creation times when constructed. Subclasses supply toPayload.
 */
package analytics.frame;

import android.os.SystemClock;

import org.json.JSONException;

public abstract class BaseEvent {
    public final long createdAtMillis = System.currentTimeMillis();
    /**
     * Elapsed realtime is monotonic, so it is unaffected by later wall-clock changes.
     */
    public final long createdAtElapsed = SystemClock.elapsedRealtime();
    public final boolean enabled;
    public final JsonFrame json;

    public BaseEvent(JsonFrame jsonFrame) {
        this.json = jsonFrame;
        this.enabled = true;
    }

    public abstract FrameType toPayload();

    /**
     * Returns an empty string instead of throwing when the frame cannot build its JSON.
     */
    public final String toJsonString() {
        try {
            return this.json.toJson().toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
