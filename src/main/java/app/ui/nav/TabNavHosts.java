package app.ui.nav;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

/**
 * The bottom navigation's one NavHostFragment per tab.
 */
public final class TabNavHosts {
    /**
     * Holds only static helpers.
     */
    private TabNavHosts() {
    }

    /**
     * Shows the tab's NavHostFragment in the container: the one tagged "bottomNavigation#<graph id>"
     * if the fragment manager holds it, else a new one for the graph, started with the arguments the
     * factory gives for the graph id. The previous tab's host is detached, so it keeps its back stack.
     */
    public static NavHostFragment showTab(FragmentManager fragmentManager, NavHostFragment previous, int containerId,
                                          int navGraphId, Function1 startDestinationArgsFactory) {
        String tag = "bottomNavigation#" + navGraphId;
        NavHostFragment host = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (host == null) {
            // Arguments are built only for a new host; a reused host keeps the ones it was created
            // with.
            host = NavHostFragment.create(navGraphId, (Bundle) startDestinationArgsFactory.invoke(navGraphId));
            transaction.add(containerId, host, tag);
        }
        // Skipped when the same tab is shown again, so the current host is not detached.
        if (previous != null && previous != host) {
            transaction.detach(previous);
        }
        // commitNow runs the transaction at once, so the host is attached on return; such a
        // transaction cannot be added to the back stack.
        transaction.attach(host).setPrimaryNavigationFragment(host).commitNow();
        return host;
    }
}
