/*
 * Stand-in for Play services measurement's connection to its service (not served): binds
 * com.google.android.gms.measurement.AppMeasurementService and hands the binder, wrapped in
 * MeasurementServiceProxy, to the worker; a failed bind or a lost service is handled there too.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class MeasurementServiceConnection implements ServiceConnection {
    public final MeasurementServiceClient service;
    public boolean connecting;

    public MeasurementServiceConnection(MeasurementServiceClient service) {
        this.service = service;
    }

    public void connect() {
        synchronized (this) {
            if (connecting) {
                return;
            }
            connecting = true;
        }
        Context context = service.getContext();
        Intent intent = new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementService");
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            synchronized (this) {
                connecting = false;
            }
            service.logger().errorLog.message("Failed to bind to the measurement service");
            scheduler().post(new ServiceDisconnectTask(this, 0));
        }
    }

    private AppMeasurementImpl scheduler() {
        return ((MeasurementRuntime) service.host).scheduler;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            synchronized (this) {
                connecting = false;
            }
            service.logger().errorLog.message("Service connected with null binder");
            return;
        }
        scheduler().post(new ServiceConnectedTask(this, new MeasurementServiceProxy(binder), 0));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service.logger().infoLog.message("Service disconnected");
        scheduler().post(new ServiceDisconnectTask(this, 1));
    }
}
