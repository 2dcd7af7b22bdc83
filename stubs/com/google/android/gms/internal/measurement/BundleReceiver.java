/*
 * Stand-in for Play services measurement's Bundle receiver (obfuscated in the library): the caller
 * waits in await() until the measurement hands its result to receive(), or the time is up (then null).
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class BundleReceiver implements IBundleReceiver {
    private Bundle result;
    private boolean done;

    @Override
    public synchronized void receive(Bundle result) {
        this.result = result;
        this.done = true;
        notifyAll();
    }

    public synchronized Bundle await(long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return null;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return result;
    }
}
