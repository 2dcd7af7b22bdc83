/*
 * Stand-in for the Flurry SDK's network provider (the SDK is not served): it publishes the signal
 * strength it is given.
 */
package analytics.frame;

import android.telephony.SignalStrength;

public final class NetworkInfoProvider extends EventDispatcher {
    public static void m(NetworkInfoProvider provider, SignalStrength signalStrength) {
        provider.publish(signalStrength);
    }
}
