/*
 * Stand-in for the screen update task (Play services measurement's service side, not served): only
 * what the activity callbacks of ActivityLifecycleTracker kind 2 use.
 */
package measurement;

public final class ScreenUpdateTask implements Runnable {
    public final ScreenTracker tracker;
    public final int kind;

    public ScreenUpdateTask(ScreenTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            tracker.previousScreen = tracker.currentScreen;
        }
    }
}
