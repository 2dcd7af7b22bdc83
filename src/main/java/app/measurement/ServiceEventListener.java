/*
 * Forwards each event to a remote listener over binder. If that call throws RemoteException, the
 * exception is caught here and does not reach the caller. Instead it is logged as a warning
 * through the logger of the owning service's measurement object.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.RemoteEventListener;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * An event listener implementation that forwards events to a remote listener and logs failures
 * through the AppMeasurementDynamiteService.
 */
public final class ServiceEventListener implements TimedEventListener {

    public final AppMeasurementDynamiteService service;
    public final RemoteEventListener listener;

    public ServiceEventListener(AppMeasurementDynamiteService appMeasurementDynamiteService, RemoteEventListener remoteListener) {
        this.service = appMeasurementDynamiteService;
        this.listener = remoteListener;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        try {
            this.listener.onEvent(j, bundle, str, str2);
        } catch (RemoteException e) {
            AppMeasurement appMeasurement = this.service.c;
            // If the service's field is still null, the failure is dropped without any log.
            if (appMeasurement != null) {
                Logger logger = appMeasurement.logger;
                AppMeasurement.requireInitialized(logger);
                logger.warn.messageWithArg(e, "Event listener threw exception");
            }
        }
    }
}
