/*
 * Stand-in for androidx.core's ViewCompat view-property-animator map (not served under this name; the first
 * commit's popup-menu copy only names it).
 */
package viewsupport;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap viewCache = new WeakHashMap();

    private ViewRegistry() {
    }
}
