/*
 * Stand-in for the service side of Play services measurement (not served): the binder that
 * com.google.android.gms.measurement.AppMeasurementService hands out. It reads each stored event
 * (transaction 1 of MeasurementServiceProxy) and each user property (transaction 2) with its AppInfo
 * and gives them to the engine.
 */
package app.measurement;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.ParcelCodecs;

public final class AppHost extends Binder {
    static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

    public final MeasurementEngine engine;

    public AppHost(MeasurementEngine engine) {
        this.engine = engine;
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Object value = ParcelCodecs.createParcelable(data, code == 1 ? EventData.CREATOR : UserAttribute.CREATOR);
        AppInfo appInfo = (AppInfo) ParcelCodecs.createParcelable(data, AppInfo.CREATOR);
        synchronized (engine) {
            if (code == 1) {
                engine.store((EventData) value, appInfo);
            } else {
                engine.storeUserProperty((UserAttribute) value, appInfo);
            }
        }
        reply.writeNoException();
        return true;
    }
}
