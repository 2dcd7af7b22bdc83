package runnables;

import androidx.lifecycle.MutableLiveData;

import app.webpage.TimerViewModel;

/**
 * A posted task; kind 22: the web page's load timed out, so it is marked for a reload on the next
 * resume.
 */
public final class PageTimeoutRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PageTimeoutRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * setValue must run on the main thread, so this is posted to a main-looper handler.
     */
    @Override
    public void run() {
        ((MutableLiveData<Boolean>) ((TimerViewModel) target).loadFailed.getValue()).setValue(Boolean.TRUE);
    }
}
