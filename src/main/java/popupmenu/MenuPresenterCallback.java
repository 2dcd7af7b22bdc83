/*
 * Callbacks a menu presenter uses when menus close or submenus open.
 */
package popupmenu;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean closeAll);

    boolean onOpenSubMenu(MenuBuilder menu);
}
