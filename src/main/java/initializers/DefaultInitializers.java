package initializers;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of the web page timer's lazy values: a main-looper handler, and the live flag
 * that marks the page for a reload.
 */
public final class DefaultInitializers {
    /**
     * Tasks on a main-looper handler run on the UI thread, where MutableLiveData.setValue must be
     * called.
     */
    public static final Function0<Handler> HANDLER_FACTORY = () -> new Handler(Looper.getMainLooper());
    public static final Function0<MutableLiveData<Boolean>> LIVE_DATA_FACTORY = MutableLiveData::new;

    private DefaultInitializers() {
    }
}
