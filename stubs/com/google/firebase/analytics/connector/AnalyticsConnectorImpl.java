/*
 * Stand-in for Firebase Analytics' connector (firebase-analytics, not served): other Firebase SDKs
 * log their events through it to the measurement client, when their origin may log.
 */
package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import rules.OriginRules;

public final class AnalyticsConnectorImpl implements AnalyticsConnector {
    public final AppMeasurementSdk delegate;

    public AnalyticsConnectorImpl(Context context) {
        this.delegate = new AppMeasurementSdk(MeasurementClient.getInstance(context));
    }

    public void logEvent(String origin, String name, Bundle params) {
        // Only the origin is checked here; Firebase also checks the event name and its params
        // before logging.
        if (!OriginRules.isOriginAllowed(origin)) {
            return;
        }
        MeasurementClient client = (MeasurementClient) delegate.client;
        client.execute(new LogEventTask(client, origin, name, params, true));
    }
}
