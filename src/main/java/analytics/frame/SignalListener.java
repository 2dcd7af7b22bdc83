/*
 * Forwards signal-strength changes to its NetworkInfoProvider at most once per hour.
 */
package analytics.frame;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

public final class SignalListener extends PhoneStateListener {

    /**
     * Starts at 0, so the first callback always passes the check.
     */
    public long lastUpdateMillis;

    public final NetworkInfoProvider owner;

    public SignalListener(NetworkInfoProvider networkInfoProvider) {
        this.owner = networkInfoProvider;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - this.lastUpdateMillis;
        // 3600000 ms is one hour; for example, an update 30 minutes after the last published one
        // is dropped.
        if (elapsed > 3600000) {
            this.lastUpdateMillis = currentTimeMillis;
            NetworkInfoProvider.publishSignalStrength(this.owner, signalStrength);
        }
    }
}
