/*
 * Stand-in for appcompat's display-size helper (not served under this name; the app's popup-menu copy
 * only names it): the display's real size in pixels.
 */
package popupmenu;

import android.graphics.Point;
import android.view.Display;

public final class DisplaySize {
    private DisplaySize() {
    }

    public static void readSize(Display display, Point outSize) {
        display.getRealSize(outSize);
    }
}
