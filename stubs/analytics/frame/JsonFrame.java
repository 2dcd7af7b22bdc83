/*
 * Stand-in for the Flurry SDK's frame base (the SDK is not served): a frame is one JSON object;
 * subclasses add their keys on top of the base object.
 */
package analytics.frame;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFrame {
    public JSONObject toJson() throws JSONException {
        return toJsonObject();
    }

    public JSONObject toJsonObject() throws JSONException {
        return new JSONObject();
    }
}
