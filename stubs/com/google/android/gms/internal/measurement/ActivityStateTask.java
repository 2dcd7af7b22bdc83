/*
 * Stand-in for the Firebase Analytics client's lifecycle tasks (obfuscated in the library): an
 * activity was created (with its saved state), or saves its state into the receiver.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityStateTask implements Runnable {
    public final Application.ActivityLifecycleCallbacks tracker;
    public final Activity activity;
    public final Bundle savedState;
    public final BundleReceiver receiver;

    public ActivityStateTask(Application.ActivityLifecycleCallbacks tracker, Bundle savedState, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
        this.savedState = savedState;
        this.receiver = null;
    }

    public ActivityStateTask(Application.ActivityLifecycleCallbacks tracker, Activity activity, BundleReceiver receiver) {
        this.tracker = tracker;
        this.activity = activity;
        this.savedState = null;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (receiver == null) {
            MeasurementClient.getInstance(activity).service.onActivityEvent(activity, "created");
        } else {
            MeasurementClient.getInstance(activity).service.onActivitySaveInstanceState(activity, receiver);
        }
    }
}
