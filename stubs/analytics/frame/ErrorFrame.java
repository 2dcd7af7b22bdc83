/*
 * Stand-in for the Flurry SDK's error frame (the SDK is not served): one reported error. Errors
 * reported as "uncaught" are of that type, all others are "caught".
 */
package analytics.frame;

import android.util.Log;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorFrame extends JsonFrame {
    public final String errorId;
    public final long timestamp;
    public final String message;
    public final String errorClass;
    public final Throwable throwable;
    public final Map state;
    public final Map params;
    public final List breadcrumbs;
    public final String _type;

    public ErrorFrame(String errorId, long timestamp, String message, String errorClass, Throwable throwable, Map state, Map params, List breadcrumbs) {
        this.errorId = errorId;
        this.timestamp = timestamp;
        this.message = message;
        this.errorClass = errorClass;
        this.throwable = throwable;
        this.state = state;
        this.params = params;
        this.breadcrumbs = breadcrumbs;
        this._type = "uncaught".equals(errorId) ? "uncaught" : "caught";
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.error.id", errorId);
        json.put("fl.error.timestamp", timestamp);
        json.put("fl.error.message", message);
        json.put("fl.error.class", errorClass);
        json.put("fl.error.type", _type);
        json.put("fl.error.stack", Log.getStackTraceString(throwable));
        json.put("fl.error.state", new JSONObject(state));
        json.put("fl.error.params", new JSONObject(params));
        json.put("fl.error.breadcrumbs", new JSONArray(breadcrumbs));
        return json;
    }
}
