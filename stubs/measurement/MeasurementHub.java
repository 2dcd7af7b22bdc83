/*
 * Stand-in for the measurement service hub (Play services measurement's service side, not served): only
 * what the activity callbacks of ActivityLifecycleTracker kind 2 use.
 */
package measurement;

import android.os.Handler;
import android.os.Looper;

public final class MeasurementHub {
    public final HubLogger logger = new HubLogger();
    public final Handler worker = new Handler(Looper.getMainLooper());
    public final MeasurementRuntime runtime = new MeasurementRuntime();
    public final ScreenTracker screenTracker = new ScreenTracker(runtime);
    public final SessionTracker sessionTracker = new SessionTracker();
    public boolean initialized;

    public HubLogger getLogger() {
        return logger;
    }

    public void ensureInitialized() {
        initialized = true;
    }

    public Handler getWorker() {
        return worker;
    }

    public ScreenTracker getScreenTracker() {
        return screenTracker;
    }

    public SessionTracker getSessionTracker() {
        return sessionTracker;
    }
}
