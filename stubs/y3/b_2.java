/*
 * Stand-in for navigation-ui's AppBarConfiguration (navigation-ui is not served): the top-level
 * destinations, which show no up arrow, and the fallback for navigating up.
 */
package y3;

import androidx.navigation.NavDestination;

import java.util.Set;

public final class b_2 {
    public final Set<Integer> topLevelDestinations;
    public final c_2 fallbackOnNavigateUpListener;

    public b_2(Set<Integer> topLevelDestinations, c_2 fallbackOnNavigateUpListener) {
        this.topLevelDestinations = topLevelDestinations;
        this.fallbackOnNavigateUpListener = fallbackOnNavigateUpListener;
    }

    public boolean isTopLevelDestination(NavDestination destination) {
        for (NavDestination node = destination; node != null; node = node.getParent()) {
            if (topLevelDestinations.contains(node.getId())) {
                return true;
            }
        }
        return false;
    }
}
