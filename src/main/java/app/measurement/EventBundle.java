/*
 * Mutable holder for an event's name, origin, params Bundle and timestamp that converts to and
 * from EventData. Each direction makes its own Bundle copy, so later edits on one side do not
 * reach the other side's params object.
 */
package app.measurement;

import android.os.Bundle;

public final class EventBundle {

    public Object name;
    public Object origin;
    public final Object params;
    public long timestamp;

    public EventBundle(long timestamp, Bundle params, String name, String origin) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }

    public static EventBundle fromPacket(EventData data) {
        String name = data.name;
        String origin = data.origin;
        Bundle bundle = data.params.copyBundle();

        return new EventBundle(data.timestamp, bundle, name, origin);
    }

    public final EventData toPacket() {
        // new Bundle(...) is a shallow copy: the mappings are new, but the values inside them are
        // shared.
        return new EventData((String) name, new EventParams(new Bundle((Bundle) params)), (String) origin, timestamp);
    }

    @Override
    public final String toString() {
        return "origin=" + ((String) origin) + ",name=" + ((String) name) + ",params=" + ((Bundle) params);
    }
}
