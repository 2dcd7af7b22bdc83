/*
 * Stand-in for the Flurry SDK's session stage (the SDK is not served). With a parent it passes
 * frames on; as the root it collects them and, at each flush frame, writes what it collected as
 * one data block and has the data sender send it.
 */
package analytics.frame;

import analyticssdk.FlurrySettings;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventSession extends ParentedTask {
    public final ReentrantLock lock = new ReentrantLock();
    public JSONArray frames = new JSONArray();

    public EventSession() {
        super(null);
    }

    public EventSession(ParentedTask parent) {
        super(parent);
    }

    @Override
    public void handle(BaseEvent frame) {
        if (parent != null) {
            forward(frame);
            return;
        }
        submit(new SenderIndexLoadTask(this, frame, null, 0));
    }

    public static void handleEvent(EventSession session, BaseEvent frame) {
        try {
            JSONObject entry = new JSONObject();
            entry.put("type", frame.toPayload().toString());
            entry.put("time", frame.createdAtMillis);
            entry.put("frame", frame.json.toJson());
            session.frames.put(entry);
            if (!frame.toPayload().equals(FrameType.FLUSH_FRAME)) {
                return;
            }
            JSONObject block = new JSONObject();
            block.put("apiKey", FlurrySettings.getInstance().activeKey);
            block.put("frames", session.frames);
            session.frames = new JSONArray();
            ErrorCodec sender = ServiceRegistry.getInstance().codec;
            sender.submit(new BlockSenderTask(sender, block.toString().getBytes(StandardCharsets.UTF_8), "session"));
            sender.submit(new ActionTask(4, sender));
        } catch (JSONException e) {
            e.getMessage();
        }
    }
}
