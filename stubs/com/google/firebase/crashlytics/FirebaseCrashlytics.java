/*
 * Stand-in for Firebase Crashlytics' entry class (firebase-crashlytics, not served), the Firebase
 * component that FirebaseApp hands out: its core keeps the log that errors are written to.
 */
package com.google.firebase.crashlytics;

import android.content.Context;

import crashcore.CrashCore;

public final class FirebaseCrashlytics {
    public final CrashCore core;

    public FirebaseCrashlytics(Context context) {
        this.core = new CrashCore(context);
    }
}
