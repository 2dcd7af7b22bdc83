/* Stand-in for NavigatorProvider's cache of navigator names. */
package navigator;

import java.util.LinkedHashMap;

public final class NavigatorCache {
    public static final LinkedHashMap cache = new LinkedHashMap();

    private NavigatorCache() {
    }
}
