/*
 * Stand-in for MenuBuilder.ItemInvoker in appcompat (not served under this name; the first commit's popup-menu
 * copy only names it). Members: only those called.
 */
package popupmenu;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemInvoker {
    boolean invokeItem(MenuItemImpl item);
}
