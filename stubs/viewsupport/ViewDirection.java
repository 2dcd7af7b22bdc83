/*
 * Stand-in for androidx.core's ViewCompat.getLayoutDirection (not served under this name; the first commit's
 * popup-menu copy only names it).
 */
package viewsupport;

import android.view.View;

public final class ViewDirection {
    private ViewDirection() {
    }

    public static int layoutDirectionOf(View view) {
        return view.getLayoutDirection();
    }
}
