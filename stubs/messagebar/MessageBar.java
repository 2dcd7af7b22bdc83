/*
 * Stand-in for Material's Snackbar as the app's inlined code uses it (make, setAction, show and the
 * callback list it fills itself); hands on to a real Snackbar.
 */
package messagebar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public final class MessageBar {
    public final Snackbar snackbar;
    public List<BaseTransientBottomBar.BaseCallback<Snackbar>> callbacks;

    private MessageBar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static MessageBar make(View view, CharSequence text, int duration) {
        return new MessageBar(Snackbar.make(view, text, duration));
    }

    public MessageBar setAction(int resId, View.OnClickListener listener) {
        snackbar.setAction(resId, listener);
        return this;
    }

    public void show() {
        if (callbacks != null) {
            for (BaseTransientBottomBar.BaseCallback<Snackbar> callback : callbacks) {
                snackbar.addCallback(callback);
            }
        }
        snackbar.show();
    }
}
