/*
 * Stand-in for the Flurry SDK's frame entry (the SDK is not served): frames go into the pipeline of
 * ProcessorChain (error stage, drop rules, session), which initialize() attaches. It also keeps the
 * session: the app in the foreground starts one; in the background the frames so far are flushed
 * at once, and after the session timeout (on the device's uptime clock, the main looper's) the
 * session is finalized.
 */
package analytics.frame;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.core.TaskHandler;


public final class EventQueue {
    private static EventQueue instance;
    public final TaskHandler handler;
    public final Handler timer = new Handler(Looper.getMainLooper());
    public long sessionId;
    public long sessionStart;
    public Runnable finalizer;

    private EventQueue() {
        try {
            this.handler = new TaskHandler(21);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized EventQueue getInstance() {
        if (instance == null) {
            instance = new EventQueue();
        }
        return instance;
    }

    public void initialize(Object owner) {
        ((ProcessorChain) handler.delegate).processor.attach((TaskHandler) owner);
    }

    public void enqueue(BaseEvent frame) {
        handler.enqueue(frame);
    }

    /** On the agent, after the events logged before the change. */
    public void onAppState(AppStateTransition transition) {
        AgentCore.getInstance().post(() -> changeAppState(transition));
    }

    public synchronized void changeAppState(AppStateTransition transition) {
        if (transition.current == AppState.FOREGROUND) {
            if (finalizer != null) {
                timer.removeCallbacks(finalizer);
                finalizer = null;
            }
            if (sessionId == 0) {
                sessionId = System.currentTimeMillis();
                sessionStart = SystemClock.elapsedRealtime();
                enqueue(SessionEvent.create(sessionId, sessionStart, 0L, 1));
            }
        } else if (transition.current == AppState.BACKGROUND && sessionId != 0) {
            enqueue(new UserAttribute(new FlushFrame(2, "App Background"), FrameType.FLUSH_FRAME.ordinal()));
            finalizer = this::finalizeSession;
            timer.postDelayed(finalizer, AgentCore.getInstance().sessionTimeoutMillis);
        }
    }

    public synchronized void finalizeSession() {
        enqueue(SessionEvent.create(sessionId, sessionStart, SystemClock.elapsedRealtime(), 2));
        enqueue(new UserAttribute(new FlushFrame(1, "Session Finalized"), FrameType.FLUSH_FRAME.ordinal()));
        sessionId = 0;
        finalizer = null;
    }
}
