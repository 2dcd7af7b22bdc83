/*
 * Stand-in for Play services measurement's SDK facade (not served): the measurement client.
 */
package com.google.android.gms.measurement.api;

public final class AppMeasurementSdk {
    public final Object client;

    public AppMeasurementSdk(Object client) {
        this.client = client;
    }
}
