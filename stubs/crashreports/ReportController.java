/*
 * Stand-in for Crashlytics' controller (not served): its background worker, the current session
 * and the log store whose lines (such as "Error: ...") go with the session's reports.
 */
package crashreports;

import android.content.Context;

import x9.TrackerSession;

public final class ReportController {
    public final BackgroundWorker workers = new BackgroundWorker();
    public final TrackerSession session = new TrackerSession();
    public final LogStore store;

    public ReportController(Context context) {
        this.store = new LogStore(context);
    }
}
