/*
 * Builds, configures and shows a menu popup anchored to a view. The popup is created lazily on
 * first use, with a cascading or standard type chosen by screen size. It is then cached until
 * dismissal clears it, so the next request builds a fresh one.
 */
package popupmenu;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.core.view.ViewCompat;

import no.nyhetsvarsel.gd.R;

public class MenuPopupHelper {
    public final Context context;
    public MenuPresenterCallback callback;
    public int gravity;
    public final MenuBuilder menu;
    public View anchorView;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * Given to each popup built here as its dismiss listener. The caller's own listener is kept
     * separately in dismissListener.
     */
    public final PopupDismissRelay internalDismissListener;
    public MenuPopup popup;
    public boolean overlapAnchor;

    public MenuPopupHelper(int popupStyleAttr, int popupStyleRes, Context context, View anchorView, MenuBuilder menu, boolean overflowOnly) {
        // The popup aligns to the anchor's start edge by default.
        this.gravity = Gravity.START;
        this.internalDismissListener = new PopupDismissRelay(this);
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public MenuPopupHelper(Context context, MenuBuilder menu, View view, boolean overflowOnly) {
        // Uses the overflow-menu style attribute with no explicit style resource.
        this(R.attr.actionOverflowMenuStyle, 0, context, view, menu,  overflowOnly);
    }

    public final MenuPopup getPopup() {
        if (this.popup == null) {
            Context context = this.context;
            // "window" is the WindowManager service name; the display size decides the popup type
            // below.
            Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            // Only the smaller side is compared next, so a 1080 by 2340 display is tested at 1080
            // in either orientation.
            DisplaySize.readSize(display, point);
            MenuPopup menuPopup;
            // Wide enough screens show submenus as nested popups.
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                menuPopup = new CascadingMenuPopup(this.context, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overflowOnly);
            } else {
                Context context2 = this.context;
                View view = this.anchorView;
                int styleAttr = this.popupStyleAttr;
                int styleRes = this.popupStyleRes;
                menuPopup = new StandardMenuPopup(styleAttr, styleRes, context2, view, this.menu, this.overflowOnly);
            }
            // Each field copied here is read only while the popup is built. Set the callback,
            // gravity and overlap before the first getPopup or show, or they wait until after a
            // dismissal.
            menuPopup.addMenu(this.menu);
            menuPopup.setOnDismissListener(this.internalDismissListener);
            menuPopup.setAnchorView(this.anchorView);
            menuPopup.setCallback(this.callback);
            menuPopup.setOverlapAnchor(this.overlapAnchor);
            menuPopup.setGravity(this.gravity);
            this.popup = menuPopup;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        ShowableListMenu popup = this.popup;
        // False when no popup has been built yet, and unlike getPopup it does not create one.
        return popup != null && popup.isShowing();
    }

    public void onDismiss() {
        // The cached popup is dropped first, so any getPopup call made from the listener below
        // builds a new popup.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void show(int xOffset, int yOffset, boolean useOffsets, boolean forceShowIcon) {
        // Builds the popup on the first call. Offsets apply only when useOffsets is set; otherwise
        // the popup keeps its own positioning.
        MenuPopup popup = getPopup();
        popup.setForceShowIcon(forceShowIcon);
        if (useOffsets) {
            int gravity = this.gravity;
            View anchorView = this.anchorView;
            // Right-aligned popups start at the anchor's right edge.
            if ((Gravity.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(anchorView)) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                xOffset -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(xOffset);
            popup.setVerticalOffset(yOffset);
            // Epicenter is a 48dp square centred on the offset point.
            int halfSize = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            popup.epicenterBounds = new Rect(xOffset - halfSize, yOffset - halfSize, xOffset + halfSize, yOffset + halfSize);
        }
        popup.show();
    }
}
