/*
 * A dispatcher that watches either locale or timezone changes. Mode 1 registers a receiver for
 * TIMEZONE_CHANGED, and any other mode registers one for LOCALE_CHANGED. Each new subscriber gets
 * a DispatchTask queued right after subscribing.
 */
package analytics.frame;

import android.content.Context;
import android.content.IntentFilter;

import common.AppContext;
import receivers.ChangeReceiver;

public final class LocaleTimezoneReceiver extends EventDispatcher {
    public static final int defaultMode = 0;
    public final int mode;

    public LocaleTimezoneReceiver(int i) {
        this.mode = i;
        if (i != 1) {
            ChangeReceiver localeReceiver = new ChangeReceiver(2, this);
            Context context = AppContext.context;
            IntentFilter intentFilter = new IntentFilter("android.intent.action.LOCALE_CHANGED");
            // No receiver is registered when AppContext.context is null, and the constructor still
            // completes.
            if (context != null) {
                context.registerReceiver(localeReceiver, intentFilter);
                return;
            }
            return;
        }
        ChangeReceiver timezoneReceiver = new ChangeReceiver(4, this);
        Context context2 = AppContext.context;
        IntentFilter intentFilter2 = new IntentFilter("android.intent.action.TIMEZONE_CHANGED");
        if (context2 != null) {
            context2.registerReceiver(timezoneReceiver, intentFilter2);
        }
    }

    @Override // analytics.frame.EventDispatcher
    public final void subscribe(ProviderObserver subscriber) {
        // Mode 0 queues dispatch code 6, and any other mode queues code 12.
        switch (this.mode) {
            case 0:
                super.subscribe(subscriber);
                submit(new DispatchTask(this, 6, subscriber));
                return;
            default:
                super.subscribe(subscriber);
                submit(new DispatchTask(this, 12, subscriber));
                return;
        }
    }
}
