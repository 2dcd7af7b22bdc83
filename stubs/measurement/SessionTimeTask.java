/*
 * Stand-in for the session clock task (Play services measurement's service side, not served): only
 * what the activity callbacks of ActivityLifecycleTracker kind 2 use.
 */
package measurement;

public final class SessionTimeTask implements Runnable {
    public final SessionTracker tracker;
    public final long time;
    public final int kind;

    public SessionTimeTask(SessionTracker tracker, long time, int kind) {
        this.tracker = tracker;
        this.time = time;
        this.kind = kind;
    }

    /** kind 1 the app comes to the foreground, 0 it leaves. */
    @Override
    public void run() {
        tracker.foreground = kind == 1;
        tracker.lastChange = time;
    }
}
