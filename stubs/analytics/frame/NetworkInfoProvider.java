/*
 * Stand-in for the Flurry SDK's network provider (the SDK is not served): it listens to the signal
 * strength (SignalListener passes it on at most once an hour) and publishes it.
 */
package analytics.frame;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import common.AppContext;

public final class NetworkInfoProvider extends EventDispatcher {
    public NetworkInfoProvider() {
        TelephonyManager telephony = (TelephonyManager) AppContext.context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            telephony.listen(new SignalListener(this), PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }
    }

    public static void publishSignalStrength(NetworkInfoProvider provider, SignalStrength signalStrength) {
        provider.publish(signalStrength);
    }
}
