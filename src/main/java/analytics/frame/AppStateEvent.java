/*
 * Adds an app state change to the JSON frame built by the parent class, writing the current and
 * previous state ids under two fixed keys.
 */
package analytics.frame;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppStateEvent extends JsonFrame {
    public final int previousState;
    public final int currentState;

    public AppStateEvent(int previousStateId, int currentStateId) {
        // Negative ids are normalised to -1. For example, (-5, 2) stores previous -1 and current
        // 2.
        previousState = previousStateId >= 0 ? previousStateId : -1;
        currentState = currentStateId >= 0 ? currentStateId : -1;
    }

    @Override
    public final JSONObject toJsonObject() throws JSONException {
        JSONObject params = super.toJsonObject();
        params.put("fl.app.current.state", currentState);
        params.put("fl.app.previous.state", previousState);
        return params;
    }
}
