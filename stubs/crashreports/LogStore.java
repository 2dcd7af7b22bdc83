/*
 * Stand-in for Crashlytics' log file manager (not served): the current session's log.
 */
package crashreports;

import android.content.Context;

import java.io.File;

public final class LogStore {
    public final LogFile counters;

    public LogStore(Context context) {
        this.counters = new LogFile(new File(context.getFilesDir(), ".crashlytics/userlog"));
    }
}
