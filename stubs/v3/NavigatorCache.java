/* Stand-in for NavigatorProvider's cache of navigator names under its machine name. */
package v3;

import java.util.LinkedHashMap;

public final class NavigatorCache {
    public static final LinkedHashMap cache = new LinkedHashMap();

    private NavigatorCache() {
    }
}
