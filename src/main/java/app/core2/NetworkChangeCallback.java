/*
 * Watches connectivity changes. Each gained or lost network posts a CallbackRunnable for the owner
 * to the owner's handler, one second later.
 */
package app.core2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;

import runnables.CallbackRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor owner;
    public boolean isConnected;

    public NetworkChangeCallback(NetworkMonitor owner) {
        this.owner = owner;
        // Starts from the owner's current connectivity, not from an assumed state.
        this.isConnected = owner.checkConnected();
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        scheduleRefresh();
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        scheduleRefresh();
    }

    /**
     * Synchronized on the callback, so concurrent network events post their delayed runnables one
     * at a time; each event posts its own runnable.
     */
    public final synchronized void scheduleRefresh() {
        var handler = (Handler) owner.handler.getValue();
        // The 1000 ms delay is in milliseconds.
        handler.postDelayed(new CallbackRunnable(this, 6, owner), 1000);
    }
}
