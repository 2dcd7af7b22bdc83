package popupmenu;

/**
 * Receives menu close and submenu open notifications from the popup.
 */
public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean closeAll);

    boolean onOpenSubMenu(MenuModel menu);
}
