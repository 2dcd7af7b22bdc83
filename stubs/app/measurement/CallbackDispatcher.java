/*
 * Stand-in for Play services measurement's result dispatcher (not served): hands a result to a
 * remote receiver as a Bundle under "r", logging a receiver that has died.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.v0_2;

public final class CallbackDispatcher {
    private final AppMeasurement host;

    public CallbackDispatcher(AppMeasurement host) {
        this.host = host;
    }

    public void sendBoolean(v0_2 receiver, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        send(receiver, bundle);
    }

    public void sendString(v0_2 receiver, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        send(receiver, bundle);
    }

    private void send(v0_2 receiver, Bundle bundle) {
        try {
            receiver.a(bundle);
        } catch (RemoteException e) {
            host.logger.warn.messageWithArg(e, "Error returning result to the caller");
        }
    }
}
