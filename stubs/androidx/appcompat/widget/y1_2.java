/*
 * Stand-in for appcompat's ForwardingListener, which the library's build renamed to this machine name (not
 * served under it): the popup a drag from the view forwards to. Members: only those called.
 */
package androidx.appcompat.widget;

import android.view.View;

import popupmenu.ShowablePopup;

public abstract class y1_2 {
    public final View src;

    public y1_2(View src) {
        this.src = src;
    }

    public abstract ShowablePopup b();

    public abstract boolean c();
}
