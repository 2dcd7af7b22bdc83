/*
 * Stand-in for Crashlytics' core (not served): when it started, and its controller.
 */
package crashcore;

import android.content.Context;

import crashreports.ReportController;

public final class CrashCore {
    public final long startTimeMillis = System.currentTimeMillis();
    public final ReportController controller;

    public CrashCore(Context context) {
        this.controller = new ReportController(context);
    }
}
