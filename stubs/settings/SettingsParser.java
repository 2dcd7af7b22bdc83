/*
 * Stand-in for Crashlytics' settings JSON transform (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package settings;

import analytics.frame.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    SettingsData parse(AppUtils currentTimeProvider, JSONObject json) throws JSONException;
}
