/*
 * Stand-in for navigation-ui's AppBarConfiguration (navigation-ui is not served): the top-level
 * destinations, which show no up arrow, and the fallback for navigating up.
 */
package androidx.navigation.ui;

import androidx.navigation.NavDestination;

import java.util.Set;

public final class AppBarConfiguration {
    public final Set<Integer> topLevelDestinations;
    public final OnNavigateUpListener fallbackOnNavigateUpListener;

    public AppBarConfiguration(Set<Integer> topLevelDestinations, OnNavigateUpListener fallbackOnNavigateUpListener) {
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

    /** What navigating up does when the NavController cannot navigate up. */
    public interface OnNavigateUpListener {
        boolean onNavigateUp();
    }
}
