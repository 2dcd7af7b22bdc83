/*
 * A JsonFrame that adds a flush code and a reason to the parent JSON under the fl.flush.frame
 * keys. The field defaults of zero and Unknown are always replaced by the only constructor.
 */
package analytics.frame;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlushFrame extends JsonFrame {
	public int flushCode = 0;
	public String flushReason = "Unknown";

	public FlushFrame(int flushCode, String flushReason) {
		this.flushCode = flushCode;
		this.flushReason = flushReason;
	}


	@Override
	public final JSONObject toJson() throws JSONException {
		JSONObject jsonObject = super.toJson();
		jsonObject.put("fl.flush.frame.code", this.flushCode);
		jsonObject.put("fl.flush.frame.reason", this.flushReason);
		return jsonObject;
	}
}
