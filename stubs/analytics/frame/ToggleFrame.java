/*
 * Stand-in for the Flurry SDK's toggle frame (the SDK is not served): state 2 on, 1 off.
 */
package analytics.frame;

import org.json.JSONException;
import org.json.JSONObject;

public final class ToggleFrame extends JsonFrame {
    public final int state;

    public ToggleFrame(int state) {
        this.state = state;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return super.toJson().put("fl.toggle.state", state);
    }
}
