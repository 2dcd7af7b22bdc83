/*
 * Stand-in for appcompat's CascadingMenuPopup (package-private in the served library; the
 * app's popup-menu copy only names it): the menu popup of wide screens. Members: only those called.
 */
package popupmenu;

import android.content.Context;
import android.view.View;

public final class CascadingMenuPopup extends MenuPopup {
    public CascadingMenuPopup(Context context, View anchorView, int styleAttr, int styleRes, boolean overflowOnly) {
        // overflowOnly is dropped here; appcompat's CascadingMenuPopup keeps it.
        super(context, anchorView, styleAttr, styleRes);
    }
}
