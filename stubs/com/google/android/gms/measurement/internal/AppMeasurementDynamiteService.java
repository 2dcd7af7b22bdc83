/*
 * Stand-in for Play services measurement's in-process entry (AppMeasurementDynamiteService, loaded
 * by the Firebase Analytics client; not served): initialization builds the process's
 * MeasurementRuntime, and logged events and user properties go to it. It tracks no screens: activity
 * events are only logged, and an activity's saved measurement state is an empty Bundle.
 */
package com.google.android.gms.measurement.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.AppSettings;
import app.measurement.MeasurementRuntime;

import com.google.android.gms.internal.measurement.InitializationParams;
import com.google.android.gms.internal.measurement.IBundleReceiver;

public final class AppMeasurementDynamiteService {
    public MeasurementRuntime c;

    public void initialize(Context context, InitializationParams params) {
        c = MeasurementRuntime.get(new AppSettings(context, params, null));
    }

    public void logEvent(String origin, String name, Bundle params, long timestamp) {
        c.logEvent(origin, name, params, timestamp);
    }

    public void setUserProperty(String origin, String name, Object value, long timestamp) {
        c.setUserProperty(origin, name, value, timestamp);
    }

    public void onActivityEvent(Activity activity, String event) {
        c.logger.verbose.message("Activity " + event + ": " + activity.getClass().getName());
    }

    public void onActivitySaveInstanceState(Activity activity, IBundleReceiver receiver) {
        try {
            receiver.receive(new Bundle());
        } catch (RemoteException e) {
            c.logger.warn.messageWithArg(e, "Error returning bundle value to wrapper");
        }
    }
}
