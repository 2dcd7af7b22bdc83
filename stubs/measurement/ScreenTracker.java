/*
 * Stand-in for the screen tracker (Play services measurement's service side, not served): only
 * what the activity callbacks of ActivityLifecycleTracker kind 2 use.
 */
package measurement;

import android.app.Activity;
import android.os.Bundle;

import app.measurement.EventRecord;

import java.util.Map;
import java.util.WeakHashMap;

public final class ScreenTracker extends ScheduledTracker {
    public final Object lock = new Object();
    public final Map screens = new WeakHashMap();
    public final Object host;
    public final TrackerSettings settings = new TrackerSettings();
    public Activity currentActivity;
    public boolean resumed;
    public boolean paused;
    public EventRecord currentScreen;
    public EventRecord previousScreen;
    public EventRecord pendingScreen;

    public ScreenTracker(Object host) {
        this.host = host;
    }

    public TrackerSettings getSettings() {
        return settings;
    }

    /** The activity's screen, named after its class the first time. */
    public EventRecord screenFor(Activity activity) {
        EventRecord screen = (EventRecord) screens.get(activity);
        if (screen == null) {
            screen = new EventRecord(System.currentTimeMillis(), activity.getClass().getSimpleName(), null);
            screens.put(activity, screen);
        }
        return screen;
    }

    public void restoreScreen(Activity activity, Bundle bundle) {
        if (bundle == null || !settings.isTrackingEnabled()) {
            return;
        }
        Bundle saved = bundle.getBundle("com.google.app_measurement.screen_service");
        if (saved != null) {
            screens.put(activity, new EventRecord(saved.getLong("id"), saved.getString("name"), saved.getString("referrer_name")));
        }
    }

    /**
     * Only shifts the current screen to previous and ignores activity and manual, whereas the
     * measurement service also logs a screen view when the screen changes.
     */
    public void updateScreen(Activity activity, EventRecord screen, boolean manual) {
        previousScreen = currentScreen;
        currentScreen = screen;
    }
}
