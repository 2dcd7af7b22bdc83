/*
 * Stand-in for Firebase Analytics' entry class (com.google.firebase:firebase-analytics, not served):
 * one instance per application over the measurement client g1_2, which FirebaseSink logs through.
 */
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.g1_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final g1_2 a;

    private FirebaseAnalytics(g1_2 client) {
        this.a = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        g1_2 client = g1_2.a(context);
        if (instance == null || instance.a != client) {
            instance = new FirebaseAnalytics(client);
        }
        return instance;
    }
}
