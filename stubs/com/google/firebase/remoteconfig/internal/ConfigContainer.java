/*
 * Stand-in for Firebase Remote Config's ConfigContainer (not served): one set of parameter values.
 */
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject values;

    public ConfigContainer(JSONObject values) {
        this.values = values;
    }
}
