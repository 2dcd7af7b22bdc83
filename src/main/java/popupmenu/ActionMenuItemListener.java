package popupmenu;

import androidx.appcompat.widget.y1_2;

/**
 * Links an action item view to the popup of its menu helper.
 */
public final class ActionMenuItemListener extends y1_2 {
    public final ActionMenuItemView itemView;

    public ActionMenuItemListener(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.itemView = actionMenuItemView;
    }

    @Override
    public final ShowablePopup b() {
        MenuPopup popup = null;
        ItemCallback itemCallback = this.itemView.J;
        if (itemCallback != null) {
            MenuPopupHelper menuPopupHelper = ((androidx.appcompat.widget.i_2) itemCallback).a.S;
            if (menuPopupHelper != null) {
                // getPopup builds the popup if none exists yet.
                popup = menuPopupHelper.getPopup();
            }
            return popup;
        }
        return null;
    }

    /**
     * Reports true only when the item was invoked and its popup is then showing.
     */
    @Override
    public final boolean c() {
        ActionMenuItemView actionMenuItemView = this.itemView;
        MenuItemInvoker menuItemInvoker = actionMenuItemView.H;
        if (menuItemInvoker != null && menuItemInvoker.invokeItem(actionMenuItemView.E)) {
            ShowablePopup popup = b();
            if (popup != null && popup.isShowing()) {
                return true;
            }
            return false;
        }
        return false;
    }
}
