/*
 * Process-wide singleton holding screen-time tracking state, plus a helper that logs one
 * foreground-time event.
 */
package analytics.frame;

import java.util.HashMap;

import util.AgentUtils;

public final class ScreenTimeTracker {
    public static ScreenTimeTracker instance;
    public ScreenSession session;
    public ScreenObserver observer;
    public boolean enabled = false;
    public long startMillis = 0L;
    public long lastMillis = 0L;
    public int screenCount = 0;
    public boolean reported = false;
    public final HashMap durations = new HashMap();

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ScreenTimeTracker getInstance() {
        if (instance == null) {
            instance = new ScreenTimeTracker();
        }
        return instance;
    }

    public static void reportForegroundTime(long j9, String str, String str2) {
        HashMap map = new HashMap();
        map.put("fl.current.screen", str2);
        // str is the key for the elapsed value, which is stored as a decimal string next to the
        // current screen name.
        map.put(str, Long.toString(j9));
        AgentCore foregroundTimer = AgentCore.getInstance();
        // Nothing is logged unless flag 16 is enabled; the map is built either way.
        if (AgentUtils.isEnabled(16)) {
            foregroundTimer.logEvent("Flurry.ForegroundTime", 6, map, false, false);
        }
    }
}
