/*
 * Stand-in for Play services measurement's in-process entry (AppMeasurementDynamiteService, loaded
 * by the Firebase Analytics client; not served): initialization builds the process's
 * MeasurementRuntime, and logged events go to it.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;

import app.measurement.AppSettings;
import app.measurement.MeasurementRuntime;

import com.google.android.gms.internal.measurement.c1_2;

public final class AppMeasurementDynamiteService {
    public MeasurementRuntime c;

    public void initialize(Context context, c1_2 params) {
        c = MeasurementRuntime.get(new AppSettings(context, params, null));
    }

    public void logEvent(String origin, String name, Bundle params, long timestamp) {
        c.logEvent(origin, name, params, timestamp);
    }
}
