/*
 * Stand-in for a runnable R8 merged in Firebase Messaging (not served): kind 13 reports a
 * notification opened by the intent.
 */
package tasks;

import android.content.Intent;

import analytics.frame.ActivityLifecycleTracker;

public final class DeferredCall implements Runnable {
    public final Object owner;
    public final int kind;
    public final Intent intent;

    public DeferredCall(Object owner, int kind, Intent intent) {
        this.owner = owner;
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public void run() {
        ActivityLifecycleTracker.logConversionFromIntent(intent);
    }
}
