/*
 * Stand-in for the measurement service of Play services (com.google.android.gms.measurement
 * .AppMeasurementService, not served) that Firebase Analytics binds to send its events: it records
 * them instead of uploading them; drainRecorded() gives what it received since the last call.
 */
package com.google.android.gms.measurement;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.measurement.AppHost;
import app.measurement.MeasurementEngine;

import java.util.List;

public final class AppMeasurementService extends Service {
    private static final MeasurementEngine ENGINE = new MeasurementEngine();

    @Override
    public IBinder onBind(Intent intent) {
        return new AppHost(ENGINE);
    }

    public static List<String> drainRecorded() {
        return ENGINE.drain();
    }
}
