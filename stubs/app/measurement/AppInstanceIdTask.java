/*
 * Stand-in for a Play services measurement task (not served): asks the bound service for the app
 * instance id and hands it, null when not connected or on failure, to the caller's receiver.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.IBundleReceiver;

public final class AppInstanceIdTask implements Runnable {
    private final MeasurementServiceClient client;
    private final MeasurementCallback callback;
    private final IBundleReceiver receiver;

    public AppInstanceIdTask(MeasurementServiceClient client, MeasurementCallback callback, IBundleReceiver receiver, int kind) {
        this.client = client;
        this.callback = callback;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        String id = null;
        MeasurementService service = client.binder;
        if (service == null) {
            client.logger().errorLog.message("Failed to get app instance id; not connected to service");
        } else {
            try {
                id = service.getAppInstanceId(callback.info);
                client.resetIdleTimer();
            } catch (RemoteException e) {
                client.logger().errorLog.messageWithArg(e, "Failed to get app instance id");
            }
        }
        ((MeasurementRuntime) client.host).dispatcher.sendString(receiver, id);
    }
}
