/*
 * A JsonFrame with no fields of its own, so its JSON is whatever the parent toJson builds.
 */
package analytics.frame;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmptyFrame extends JsonFrame {


	@Override
	public final JSONObject toJson() throws JSONException {
		return super.toJson();
	}
}
