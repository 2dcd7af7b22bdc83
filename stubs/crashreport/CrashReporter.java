/*
 * Stand-in for Firebase Crashlytics' entry class (firebase-crashlytics, not served), the Firebase
 * component that FirebaseApp hands out: its core keeps the log that errors are written to.
 */
package crashreport;

import android.content.Context;

import crashcore.CrashCore;

public final class CrashReporter {
    public final CrashCore core;

    public CrashReporter(Context context) {
        this.core = new CrashCore(context);
    }
}
