/*
 * Stand-in for appcompat's MenuPopup (not served under this name; the app's popup-menu copy only names
 * it): shows the titles of its menus' visible items in a served ListPopupWindow at its anchor, and tells the
 * callback when the menu closes. Members: only those called.
 */
package popupmenu;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

public abstract class MenuPopup implements ShowableListMenu {
    public final ListPopupWindow window;
    public final List<MenuBuilder> menus = new ArrayList<>();
    public MenuPresenterCallback callback;
    public Rect epicenterBounds;

    protected MenuPopup(Context context, View anchorView, int styleAttr, int styleRes) {
        window = new ListPopupWindow(context, null, styleAttr, styleRes);
        window.setAnchorView(anchorView);
    }

    public void addMenu(MenuBuilder menu) {
        menus.add(menu);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        window.setOnDismissListener(() -> {
            for (MenuBuilder menu : menus) {
                if (callback != null) {
                    callback.onCloseMenu(menu, true);
                }
            }
            listener.onDismiss();
        });
    }

    public void setAnchorView(View anchorView) {
        window.setAnchorView(anchorView);
    }

    public void setCallback(MenuPresenterCallback callback) {
        this.callback = callback;
    }

    public void setOverlapAnchor(boolean overlapAnchor) {
        window.setOverlapAnchor(overlapAnchor);
    }

    public void setGravity(int gravity) {
        window.setDropDownGravity(gravity);
    }

    /**
     * Ignored here, whereas appcompat's popups pass it to their menu adapter so item icons show.
     */
    public void setForceShowIcon(boolean forceShowIcon) {
    }

    public void setHorizontalOffset(int offset) {
        window.setHorizontalOffset(offset);
    }

    public void setVerticalOffset(int offset) {
        window.setVerticalOffset(offset);
    }

    @Override
    public void show() {
        List<CharSequence> titles = new ArrayList<>();
        for (MenuBuilder menu : menus) {
            for (MenuItem item : menu.getVisibleItems()) {
                titles.add(item.getTitle());
            }
        }
        // Lists only titles and sets no item click listener, so tapping a row does nothing,
        // whereas appcompat's popup adapter shows icons, checks and submenus and runs the tapped
        // item.
        window.setAdapter(new ArrayAdapter<>(window.getAnchorView().getContext(), android.R.layout.simple_list_item_1, titles));
        window.setEpicenterBounds(epicenterBounds);
        window.show();
    }

    @Override
    public void dismiss() {
        window.dismiss();
    }

    @Override
    public boolean isShowing() {
        return window.isShowing();
    }

    @Override
    public ListView getListView() {
        return window.getListView();
    }
}
