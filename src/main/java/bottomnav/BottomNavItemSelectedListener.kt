/*
 * Routes bottom navigation selections. Items whose id is a graph id switch tab hosts through
 * TabNavHosts.showTab. The shown host is kept in selectedNavHostFragment, which is also the
 * previous host for the next switch. Every other item goes to itemListener, whose return value
 * decides whether the item is selected.
 */
package bottomnav

import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.navigation.NavigationItemListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref
import no.nyhetsvarsel.gd.R

/**
 * Selecting a tab with its own graph shows that tab's NavHostFragment; any other item (sport,
 * e-reader) goes to the navigation's item listener and is not selected.
 */
@Suppress("DEPRECATION")
class BottomNavItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val navGraphIds: List<Int>,
    private val bottomNavigationView: BottomNavigationView,
    private val backPressedCallback: Ref.ObjectRef<OnBackPressedCallback?>,
    private val homeNavGraph: Int,
    private val selectedNavHostFragment: MutableLiveData<NavHostFragment>,
    private val startDestinationArgsFactory: Function1<*, *>,
    private val itemListener: NavigationItemListener
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId !in navGraphIds) {
            return itemListener.onNavigationItemSelected(item)
        }
        // A fragment transaction committed after state is saved would throw; returning false
        // leaves the selection unchanged.
        if (fragmentManager.isStateSaved) {
            return false
        }
        selectedNavHostFragment.value = app.ui.nav.TabNavHosts.showTab(
            fragmentManager,
            selectedNavHostFragment.value,
            R.id.mainContainer,
            item.itemId,
            startDestinationArgsFactory
        )
        // Back handling is enabled only away from the home tab, so back from another tab returns
        // home first; the callback may still be null.
        backPressedCallback.element?.isEnabled = item.itemId != homeNavGraph
        return true
    }
}
