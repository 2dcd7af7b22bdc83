/*
 * Stand-in for appcompat's StandardMenuPopup (package-private in the served library; the
 * app's popup-menu copy only names it): the menu popup of narrow screens, for one menu. Members: only those called.
 */
package popupmenu;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

public final class StandardMenuPopup extends MenuPopup {
    public StandardMenuPopup(int styleAttr, int styleRes, Context context, View anchorView, MenuBuilder menu, boolean overflowOnly) {
        // Drops menu and overflowOnly; appcompat's StandardMenuPopup shows that menu.
        super(context, anchorView, styleAttr, styleRes);
    }
}
