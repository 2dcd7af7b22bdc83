/*
 * appcompat's ActionMenuItemView with the item, invoker and popup callback that the app's popup-menu
 * copy reads (the served view keeps them package-private).
 */
package popupmenu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public class ActionMenuItemView extends androidx.appcompat.view.menu.ActionMenuItemView {
    public MenuItemImpl itemData;
    public MenuBuilder.ItemInvoker itemInvoker;
    public PopupCallback popupCallback;

    public ActionMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
