/*
 * Stand-in for Firebase Remote Config's ConfigContainer (not served) under the name the app's
 * inlined getLong uses: one set of parameter values.
 */
package remoteconfig;

import org.json.JSONObject;

public final class ConfigSnapshot {
    public final JSONObject values;

    public ConfigSnapshot(JSONObject values) {
        this.values = values;
    }
}
