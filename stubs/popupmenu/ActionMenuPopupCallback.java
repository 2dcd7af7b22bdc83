/*
 * Stand-in for ActionMenuPresenter's popup callback in appcompat (ActionMenuPopupCallback, private
 * there): gives the presenter's action-button popup. Members: only those called.
 */
package popupmenu;

import androidx.appcompat.view.menu.ShowableListMenu;

public class ActionMenuPopupCallback extends androidx.appcompat.view.menu.ActionMenuItemView.PopupCallback {
    public final Presenter presenter;

    public ActionMenuPopupCallback(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ShowableListMenu getPopup() {
        return presenter.actionButtonPopup != null ? presenter.actionButtonPopup.getPopup() : null;
    }

    /** The presenter's state that the callback reads: its action-button popup. */
    public static final class Presenter {
        public MenuPopupHelper actionButtonPopup;
    }
}
