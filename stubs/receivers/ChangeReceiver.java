/*
 * Stand-in for the Flurry SDK's locale and time zone receiver (the SDK is not served): a change
 * makes its provider send the new value to its observers (kind 2 locale, 4 time zone).
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics.frame.DispatchTask;
import analytics.frame.EventDispatcher;

public final class ChangeReceiver extends BroadcastReceiver {
    public final int kind;
    public final EventDispatcher owner;

    public ChangeReceiver(int kind, EventDispatcher owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.submit(new DispatchTask(owner, kind == 2 ? 6 : 12, null));
    }
}
