/*
 * Runnable that performs one of two service operations, chosen by operation, and answers through
 * the given IBundleReceiver.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTask implements Runnable {

    public final int operation;
    public final com.google.android.gms.internal.measurement.IBundleReceiver callback;
    public final AppMeasurementDynamiteService service;

    public ServiceTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.IBundleReceiver callback, int operation) {
        this.operation = operation;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() {

        int i = operation;
        com.google.android.gms.internal.measurement.IBundleReceiver callback = this.callback;
        AppMeasurementDynamiteService service = this.service;

        switch (i) {
            case 0:
                // Checks the worker thread and initialization, then builds a callback and posts an
                // AppInstanceIdTask with type 13. That task holds both the built callback and the
                // receiver, so the reply is sent after run() returns, not within it.
                MeasurementServiceClient manager = service.c.appManager();
                manager.ensureOnWorker();
                manager.checkInitialized();
                MeasurementCallback callback1 = manager.buildCallback(false);
                manager.post(new AppInstanceIdTask(manager, callback1, callback, 13));
                break;
            default:
                // Reports the current enabled flag back to the callback
                CallbackDispatcher dispatcher = service.c.dispatcher;
                MeasurementRuntime.requireActive(dispatcher);
                MeasurementRuntime measurement = service.c;
                dispatcher.sendBoolean(callback, measurement.enabled != null && measurement.enabled) ;
        }
    }
}
