/*
 * Stand-in for Play services measurement's result dispatcher (not served): hands a result to a
 * remote receiver as a Bundle under "r", logging a receiver that has died.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.IBundleReceiver;

public final class CallbackDispatcher {
    private final AppMeasurement host;

    public CallbackDispatcher(AppMeasurement host) {
        this.host = host;
    }

    public void sendBoolean(IBundleReceiver receiver, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        send(receiver, bundle);
    }

    public void sendString(IBundleReceiver receiver, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        send(receiver, bundle);
    }

    private void send(IBundleReceiver receiver, Bundle bundle) {
        try {
            receiver.receive(bundle);
        } catch (RemoteException e) {
            host.logger.warn.messageWithArg(e, "Error returning result to the caller");
        }
    }
}
