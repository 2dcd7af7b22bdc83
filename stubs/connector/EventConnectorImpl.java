/*
 * Stand-in for Firebase Analytics' connector (firebase-analytics, not served): other Firebase SDKs
 * log their events through it to the measurement client, when their origin may log.
 */
package connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.LogEventTask;

import rules.OriginRules;

public final class EventConnectorImpl implements EventConnector {
    public final MeasurementSdk delegate;

    public EventConnectorImpl(Context context) {
        this.delegate = new MeasurementSdk(MeasurementClient.getInstance(context));
    }

    public void logEvent(String origin, String name, Bundle params) {
        if (!OriginRules.isOriginAllowed(origin)) {
            return;
        }
        MeasurementClient client = (MeasurementClient) delegate.client;
        client.execute(new LogEventTask(client, origin, name, params, true));
    }
}
