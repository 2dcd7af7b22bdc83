/*
 * Stand-in for a timed tracker task (Play services measurement's service side, not served): only
 * what the activity callbacks of ActivityLifecycleTracker kind 2 use.
 */
package measurement;

public final class TimedTask implements Runnable {
    public final Object tracker;
    public final long time;
    public final int kind;

    public TimedTask(Object tracker, long time, int kind) {
        this.tracker = tracker;
        this.time = time;
        this.kind = kind;
    }

    /** kind 0: engagement starts (monitor); other kinds: the screen tracker paused. */
    @Override
    public void run() {
        if (kind == 0) {
            ((EngagementMonitor) tracker).resumedAt = time;
        } else {
            ((ScreenTracker) tracker).paused = true;
        }
    }
}
