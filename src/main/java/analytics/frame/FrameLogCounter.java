/*
 * A JsonFrame that writes its counter into the parent JSON under fl.frame.log.counter.
 */
package analytics.frame;

import org.json.JSONException;
import org.json.JSONObject;

public final class FrameLogCounter extends JsonFrame {
	/**
	 * Fixed at construction.
	 */
	public final long counter;

	public FrameLogCounter(long counter) {
		this.counter = counter;
	}


	@Override
	public final JSONObject toJson() throws JSONException {
		JSONObject jsonObject = super.toJson();
		jsonObject.put("fl.frame.log.counter", this.counter);
		return jsonObject;
	}
}
