/*
 * A JsonFrame that adds two constant fields to the parent JSON, background enabled and the SDK
 * version code as text; the int argument is ignored.
 */
package analytics.frame;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkVersionFrame extends JsonFrame {

	public SdkVersionFrame(int i) {
	}

	@Override
	public final JSONObject toJson() throws JSONException {
		JSONObject jsonObject = super.toJson();
		jsonObject.put("fl.background.enabled", true);
		jsonObject.put("fl.sdk.version.code", "14000000");
		return jsonObject;
	}
}
