/*
 * Stand-in for Firebase Analytics' connector (firebase-analytics, not served): other Firebase SDKs
 * log their events through it to the measurement client, when their origin may log.
 */
package connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.q1_2;

import rules.OriginRules;

public final class EventConnectorImpl implements EventConnector {
    public final MeasurementSdk delegate;

    public EventConnectorImpl(Context context) {
        this.delegate = new MeasurementSdk(g1_2.a(context));
    }

    public void logEvent(String origin, String name, Bundle params) {
        if (!OriginRules.isOriginAllowed(origin)) {
            return;
        }
        g1_2 client = (g1_2) delegate.client;
        client.e(new q1_2(client, origin, name, params, true));
    }
}
