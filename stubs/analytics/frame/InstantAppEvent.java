/*
 * Stand-in for the Flurry SDK's instant app frame (the SDK is not served).
 */
package analytics.frame;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstantAppEvent extends JsonFrame {
    public final String packageName;
    public final boolean instantApp;

    public InstantAppEvent(String packageName, boolean instantApp) {
        this.packageName = packageName;
        this.instantApp = instantApp;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return super.toJson().put("fl.instant.app.name", packageName).put("fl.instant.app", instantApp);
    }
}
