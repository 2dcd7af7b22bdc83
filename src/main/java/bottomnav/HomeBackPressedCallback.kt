package bottomnav

import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.ref.WeakReference

/**
 * Back on a tab other than home selects the home tab; the selection listener enables it only there.
 */
class HomeBackPressedCallback(
    private val bottomNavigationView: WeakReference<BottomNavigationView>,
    private val homeNavGraph: Int,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        // Held weakly so the callback does not keep the view alive. Once the view is gone, back is
        // consumed but does nothing.
        bottomNavigationView.get()?.selectedItemId = homeNavGraph
    }
}
