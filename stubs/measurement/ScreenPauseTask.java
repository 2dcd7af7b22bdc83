/*
 * Stand-in for the screen pause task (Play services measurement's service side, not served): only
 * what the activity callbacks of ActivityLifecycleTracker kind 2 use.
 */
package measurement;

import app.measurement.EventRecord;

public final class ScreenPauseTask implements Runnable {
    public final ScreenTracker tracker;
    public final EventRecord screen;
    public final long time;

    public ScreenPauseTask(ScreenTracker tracker, EventRecord screen, long time) {
        this.tracker = tracker;
        this.screen = screen;
        this.time = time;
    }

    @Override
    public void run() {
        tracker.pendingScreen = screen;
    }
}
