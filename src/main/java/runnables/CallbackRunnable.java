package runnables;

import app.core2.NetworkChangeCallback;
import app.core2.NetworkMonitor;

/**
 * A runnable of the app; kind 6 re-reads the connectivity after a network change and posts it
 * to the monitor when it differs from what the callback last saw.
 */
public final class CallbackRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public CallbackRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        NetworkChangeCallback callback = (NetworkChangeCallback) first;
        NetworkMonitor monitor = (NetworkMonitor) second;
        // Only a change is posted, so repeated callbacks in the same state send no duplicate
        // value.
        boolean connected = monitor.checkConnected();
        if (connected != callback.isConnected) {
            callback.isConnected = connected;
            // postValue may be called from any thread. The recorded state is updated first.
            monitor.postValue(connected);
        }
    }
}
