/*
 * Stand-in for ActionMenuPresenter's popup callback in appcompat, which the library's build renamed to this
 * machine name (not served under it): gives the presenter's action-button popup. Members: only those called.
 */
package androidx.appcompat.widget;

import popupmenu.ItemCallback;
import popupmenu.MenuPopupHelper;

public class i_2 implements ItemCallback {
    public final Presenter a;

    public i_2(Presenter a) {
        this.a = a;
    }

    /** The presenter's state that the callback reads: its action-button popup. */
    public static final class Presenter {
        public MenuPopupHelper S;
    }
}
