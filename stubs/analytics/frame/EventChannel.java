/*
 * Stand-in for the Flurry SDK's frame channel (the SDK is not served): frames posted before it is
 * connected (state 4) wait in pendingEvents; sent frames go into the frame pipeline.
 */
package analytics.frame;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventChannel {
    public int state;
    public ConnectionListener listener;
    public final ConcurrentLinkedQueue pendingEvents = new ConcurrentLinkedQueue();

    public EventChannel(ConnectionListener listener) {
        this.listener = listener;
    }

    public void post(BaseEvent frame) {
        if (state == 4) {
            send(frame);
        } else {
            pendingEvents.add(frame);
        }
    }

    public void send(BaseEvent frame) {
        EventQueue.getInstance().enqueue(frame);
    }
}
