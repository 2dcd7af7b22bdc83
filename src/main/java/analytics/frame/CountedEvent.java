/*
 * A JSON frame carrying one integer. Mode 0 writes it as fl.error.count, and any other mode writes
 * it as fl.app.orientation.
 */
package analytics.frame;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountedEvent extends JsonFrame {
    public final int mode;
    public final int value;

    public CountedEvent(int value, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.value = value;
            return;
        }
        // Only mode 1 clamps negative values to 0, so -1 becomes 0. Other modes keep the value as
        // given.
        this.value = value < 0 ? 0 : value;
    }

    @Override // analytics.frame.JsonFrame
    public final JSONObject toJson() throws JSONException {
        int currentMode = this.mode;
        int currentValue = this.value;
        switch (currentMode) {
            case 0:
                JSONObject json = super.toJson();
                json.put("fl.error.count", currentValue);
                return json;
            default:
                JSONObject json2 = super.toJson();
                json2.put("fl.app.orientation", currentValue);
                return json2;
        }
    }
}
