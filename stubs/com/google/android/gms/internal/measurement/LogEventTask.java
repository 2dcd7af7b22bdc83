/*
 * Stand-in for the Firebase Analytics client's log-event task (obfuscated in the library): an event
 * (origin, null for the app itself, name and parameters) stamped when it is made, handed to the
 * measurement when the client runs it.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public final MeasurementClient client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean z;
    public final long timestamp = System.currentTimeMillis();

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params, boolean z) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.z = z;
    }

    @Override
    public void run() {
        client.service.logEvent(origin == null ? "app" : origin, name, params, timestamp);
    }
}
