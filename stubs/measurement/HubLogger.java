/*
 * Stand-in for the measurement log (Play services measurement's service side, not served): only
 * what the activity callbacks of ActivityLifecycleTracker kind 2 use.
 */
package measurement;

import android.util.Log;

public final class HubLogger {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel error = new LogChannel(Log.ERROR);
}
