/*
 * Stand-in for the Firebase Analytics client's lifecycle task (obfuscated in the library): an
 * activity was resumed (0), started (1), stopped (2), paused (3) or destroyed (4).
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Application;

public final class ActivityEventTask implements Runnable {
    private static final String[] EVENTS = {"resumed", "started", "stopped", "paused", "destroyed"};

    public final Application.ActivityLifecycleCallbacks tracker;
    public final Activity activity;
    public final int event;

    public ActivityEventTask(Application.ActivityLifecycleCallbacks tracker, Activity activity, int event) {
        this.tracker = tracker;
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        MeasurementClient.getInstance(activity).service.onActivityEvent(activity, EVENTS[event]);
    }
}
