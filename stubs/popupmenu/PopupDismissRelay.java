/*
 * Stand-in for MenuPopupHelper's internal dismiss listener in appcompat (not served under this name; the
 * app's popup-menu copy only names it): hands the popup's dismissal to the helper.
 */
package popupmenu;

import android.widget.PopupWindow;

public final class PopupDismissRelay implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper helper;

    public PopupDismissRelay(MenuPopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {
        helper.onDismiss();
    }
}
