/*
 * Stand-in for the Firebase Analytics client of Play services measurement (the SDK's obfuscated
 * core, not served), one per application: it initializes the in-process measurement
 * (AppMeasurementDynamiteService) and runs each task given to execute() in order on its own thread.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MeasurementClient {
    private static MeasurementClient instance;

    private final Context context;

    public final AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "FA client");
        thread.setDaemon(true);
        return thread;
    });

    private MeasurementClient(Context context) {
        this.context = context;
        execute(() -> service.initialize(context, new InitializationParams(System.currentTimeMillis(), true, null, null,
                context.getPackageName(), null, null)));
    }

    /** The client of the application that context belongs to. */
    public static synchronized MeasurementClient getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new MeasurementClient(application);
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                Log.w("FA", "Task failed", e);
            }
        });
    }
}
