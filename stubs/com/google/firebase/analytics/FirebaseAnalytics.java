/*
 * Stand-in for Firebase Analytics' entry class (com.google.firebase:firebase-analytics, not served):
 * one instance per application over the measurement client, which FirebaseSink logs through.
 */
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.MeasurementClient;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final MeasurementClient client;

    private FirebaseAnalytics(MeasurementClient client) {
        this.client = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        MeasurementClient client = MeasurementClient.getInstance(context);
        if (instance == null || instance.client != client) {
            instance = new FirebaseAnalytics(client);
        }
        return instance;
    }
}
