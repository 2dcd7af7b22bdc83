/*
 * Lets a touch that starts on an action menu item drag straight into that item's popup. The popup
 * is looked up through the item's callback and the presenter's action-button popup helper.
 * Forwarding starts only when invoking the item leaves that popup showing.
 */
package popupmenu;

import androidx.appcompat.view.menu.ActionMenuItemView.PopupCallback;
import androidx.appcompat.view.menu.MenuBuilder.ItemInvoker;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ForwardingListener;

public final class ActionMenuItemListener extends ForwardingListener {
    public final ActionMenuItemView itemView;

    public ActionMenuItemListener(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.itemView = actionMenuItemView;
    }

    @Override
    public final ShowableListMenu getPopup() {
        MenuPopup popup = null;
        PopupCallback itemCallback = this.itemView.popupCallback;
        if (itemCallback != null) {
            // The callback is cast to ActionMenuPopupCallback, so any other callback type throws
            // here. A missing helper yields null.
            MenuPopupHelper menuPopupHelper = ((ActionMenuPopupCallback) itemCallback).presenter.actionButtonPopup;
            if (menuPopupHelper != null) {
                popup = menuPopupHelper.getPopup();
            }
            return popup;
        }
        return null;
    }

    @Override
    public final boolean onForwardingStarted() {
        ActionMenuItemView actionMenuItemView = this.itemView;
        ItemInvoker menuItemInvoker = actionMenuItemView.itemInvoker;
        if (menuItemInvoker != null && menuItemInvoker.invokeItem(actionMenuItemView.itemData)) {
            // Fetched after the item is invoked; asking the helper may build its popup lazily.
            ShowableListMenu popup = getPopup();
            if (popup != null && popup.isShowing()) {
                return true;
            }
            return false;
        }
        return false;
    }
}
