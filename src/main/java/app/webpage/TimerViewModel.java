/*
 * Holds the page-load timer state in a ViewModel: a lazily created Handler, a 120000 ms
 * (two-minute) timeout and a lazily created loadFailed LiveData.
 */
package app.webpage;

import android.os.Handler;

import androidx.lifecycle.ViewModel;

import base.SynchronizedLazyImpl;
import initializers.DefaultInitializers;

public final class TimerViewModel extends ViewModel {

    public static final TimerViewModelCompanion Companion = new TimerViewModelCompanion();

    public final SynchronizedLazyImpl handler = new SynchronizedLazyImpl(DefaultInitializers.HANDLER_FACTORY);
    public final long timeoutMillis = 120000;
    public final SynchronizedLazyImpl loadFailed = new SynchronizedLazyImpl(DefaultInitializers.LIVE_DATA_FACTORY);

    /**
     * Removing every pending callback and message keeps a queued timeout from running after the
     * view model is cleared.
     */
    @Override
    public final void onCleared() {
        ((Handler) this.handler.getValue()).removeCallbacksAndMessages(null);
    }

}
