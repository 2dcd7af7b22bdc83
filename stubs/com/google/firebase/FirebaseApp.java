/*
 * Stand-in for Firebase's FirebaseApp (not served): it only keeps the application context that the
 * Firebase stand-ins read, set at start by FirebaseInitProvider as the real SDK does.
 */
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
