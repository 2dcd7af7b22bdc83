/*
 * Hosts a bottom-navigation screen where each tab gets its own NavHostFragment. It also asks for
 * notification permission on Android 13 and later, applies remote-config switches for dark mode
 * and tabs, finishes an OAuth login from a redirect intent, and observes topic data while started.
 * onCreate inflates the layout and handles permission and theme. It builds navigation on a fresh
 * start, or leaves that to onRestoreInstanceState after recreation, so it runs once per creation.
 * setupBottomNavigation wires navigationController, the item listeners and the back callback
 * around a shared MutableLiveData that tracks the selected NavHostFragment.
 */
package no.pririno.newsapp.android

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.iterator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import bottomnav.BottomNavItemSelectedListener
import bottomnav.HomeBackPressedCallback
import com.google.android.material.color.DynamicColors
import config.RemoteConfigRepository
import config.isEnabled
import app.ui.nav.MainBinding
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.navigation.NavigationControllerImpl
import app.navigation.NavigationItemListener
import app.navigation.TabClickListener
import app.navigation.TopicsObserver
import app.navigation.TopicsViewModel
import app.navigation.loginToken
import app.navigation.syncTopics
import preferences.AmediaSharedPreferences
import no.nyhetsvarsel.gd.R
import ui.CompositionStrategy

class MainActivity : BaseActivity() {

    /**
     * These public lateinit fields are set from outside the class and must be assigned before
     * onCreate, which reads remoteConfig and navigationController; otherwise the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationController: NavigationControllerImpl
    lateinit var remoteConfig: RemoteConfigRepository
    lateinit var appPreferences: AmediaSharedPreferences

    private lateinit var binding: MainBinding
    private val viewModel: TopicsViewModel by viewModels()
    /**
     * Lazy, so one TopicsObserver is created on first use and the same instance is passed to both
     * observeForever and removeObserver, which lets the removal match.
     */
    private val topicsObserver by lazy { TopicsObserver(viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation so the inflated views pick up the dynamic color theme.
        DynamicColors.applyToActivityIfAvailable(this)
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.composeView.setViewCompositionStrategy(CompositionStrategy)

        // Check if we have the notification permission
        // resultStatus.element is true when the permission has been granted
        val resultStatus = Ref.BooleanRef()

        // simulate that we have the permission on older stuff
        resultStatus.element = true
        // if we are on Tiramisu or higher check the status
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            resultStatus.element =
                ContextCompat.checkSelfPermission(
                    this,
                    POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
        }

        // Register the request dialog, shown below on Tiramisu or higher when the permission is missing
        val requestNotificationPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ActivityResultCallback { isGranted ->
                // save if granted if we are on Tiramisu or higher
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    resultStatus.element = isGranted
                }
            }
        )

        // registerForActivityResult must be called before the activity is STARTED, which is why
        // registration happens here in onCreate; the dialog is launched only when the permission
        // is still missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!resultStatus.element) {
                requestNotificationPermission.launch(POST_NOTIFICATIONS)
            }
        }


        // When the flag is off, the activity is forced to light mode whatever the system setting
        // is.
        if (!remoteConfig.config.isEnabled("is_dark_mode_supported")) {
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        }


        // On recreation savedInstanceState is non-null and setup waits for onRestoreInstanceState,
        // so setupBottomNavigation never runs twice for one creation.
        if (savedInstanceState == null) {
            setupBottomNavigation()
        }

        // Runs in viewModelScope, so the sync is not cancelled when the activity is recreated,
        // only when the ViewModel is cleared.
        viewModel.viewModelScope.launch { syncTopics(viewModel) }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An OAuth redirect must carry both code and state; if either is missing, the intent is
        // ignored.
        val code = intent?.data?.getQueryParameter("code")
        val state = intent?.data?.getQueryParameter("state")

        if (code != null && state != null) {
            val storedState = viewModel.oAuthUtils.state()
            // A state that differs from the stored value ends the method silently, and no token
            // request is made.
            if (state != storedState) {
                return
            }
            val clientId = viewModel.oAuthUtils.clientId
            viewModel.viewModelScope.launch {
                loginToken(viewModel, code, clientId, viewModel.oAuthUtils.redirectUri())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // onPause fires whenever the activity leaves the foreground, so this event is sent on
        // every pause.
        viewModel.logger.dispatchEvent("SYSTEM_APP-ENTERED-BACKGROUND", null)
    }

    override fun onStart() {
        super.onStart()
        // The one observer is added on each start and removed on stop, so none piles up.
        viewModel.topicRepository.topicsLiveData.observeForever(topicsObserver)
    }

    override fun onStop() {
        super.onStop()
        // observeForever is not lifecycle-aware, so without this removal the observer would keep
        // receiving topic updates while stopped.
        viewModel.topicRepository.topicsLiveData.removeObserver(topicsObserver)
    }

    private fun setupBottomNavigation() {
        val fragmentManager = supportFragmentManager
        val navView = binding.bottomNavigation
        navigationController.fragmentManager = fragmentManager
        // The view is held through a WeakReference so the controller does not keep the view alive
        // after the activity.
        navigationController.bottomNavigationView = WeakReference(navView)

        if (navView.context is Activity) {
            // If the launching intent has deep-link extras with "navigation_start_graph", that
            // menu item is checked; with no bundle the id falls back to 0, and if findItem finds
            // no such item it returns null and the safe call skips it.
            val bundle =
                (navView.context as Activity).intent.getBundleExtra("android-support-nav:controller:deepLinkExtras")
            navView.menu.findItem(
                bundle?.getInt(
                    "navigation_start_graph",
                    0
                ) ?: 0
            )?.isChecked = true
        }

        // REMOVE VARSLINGSSENTERET TAB BEFORE CREATING NAV CONTROLLER

        if (!navigationController.remoteConfig.config.isEnabled("is_tab_varslingssenteret_enabled")) {
            // Tabs are removed before the nav host is chosen, so selectedItemId and the click
            // listeners below only see the remaining items.
            navView.menu.removeItem(R.navigation.nav_graph_feed)
        }
        if (!navigationController.remoteConfig.config.isEnabled("is_tab_norgessporten_enabled")) {
            navView.menu.removeItem(R.navigation.nav_graph_sport)
        }

        // ADD OR REMOVE EAVIS TAB FEATURE
        if (navigationController.eReaderAppUtils.hosts[0].isNotEmpty() && !navigationController.eReaderAppUtils.hosts[0].equals("none", ignoreCase = true) && navigationController.remoteConfig.config.isEnabled("is_tab_eavis_enabled")) {
            // The badge is shown only when the first e-reader host is non-empty, is not "none" in
            // any letter case, and the flag is on; otherwise the tab is removed at the else
            // branch.
            val layout: View = LayoutInflater.from(navigationController.context)
                .inflate(R.layout.navigation_badge, null)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.END or Gravity.TOP
            navView.addView(layout, layoutParams)
            // The same params object is changed after the first addView; these centered,
            // negative-margin values take effect when the badge is re-added to the tab view.
            layoutParams.gravity = Gravity.CENTER
            layoutParams.topMargin = -35
            layoutParams.marginEnd = -40
            layout.visibility = View.VISIBLE

            val target = navView.findViewById<View>(R.id.navigation_news_reader)
            if (target != null) {
                // A view can have only one parent, so the badge is detached from navView first;
                // adding it while still attached would throw IllegalStateException.
                layout.parent?.let {
                    (it as ViewGroup).removeView(layout)
                }
                (target as? ViewGroup)?.addView(layout, layoutParams)

            }
        } else {
            navView.menu.removeItem(R.id.navigation_news_reader)
        }

        val backDispatcher = onBackPressedDispatcher
        val navGraphIds: List<Int> = navigationController.navigationIds
        // The first id is taken as the home graph; an empty list throws here.
        val homeNavGraph = navGraphIds[0]
        val itemListener = NavigationItemListener(navigationController)
        val startDestinationArgsFactory = navigationController.startDestinationArgsFactory
        val currentNavHostFragment = MutableLiveData<NavHostFragment>()
        // An existing host is reused when the primary fragment's tag matches the selected tab,
        // e.g. selectedItemId 42 gives "bottomNavigation#42"; otherwise showTab creates or
        // attaches one. currentNavHostFragment is still empty at this point, so showTab gets null
        // as the previous host.
        val firstFragmentTag =
            fragmentManager.primaryNavigationFragment?.tag ?: ""
        val newlySelectedItemTag =
            "bottomNavigation#${navView.selectedItemId}"
        val navHostFragment: NavHostFragment
        if (firstFragmentTag != newlySelectedItemTag) {
            navHostFragment = app.ui.nav.TabNavHosts.showTab(
                fragmentManager,
                currentNavHostFragment.value,
                R.id.mainContainer,
                navView.selectedItemId,
                startDestinationArgsFactory
            )
        } else {
            navHostFragment =
                fragmentManager.primaryNavigationFragment as NavHostFragment
        }

        // Keep track of the NavHostFragment that should be selected
        currentNavHostFragment.value = navHostFragment

        // Holds the back callback, if one is registered, for the item selected listener
        val callbackRef: Ref.ObjectRef<OnBackPressedCallback?> = Ref.ObjectRef<OnBackPressedCallback?>()
        if (homeNavGraph != 0) {
            require(navGraphIds.contains(homeNavGraph)) { "homeNavGraph must be in supportedNavGraphs" }

            // Passes true when the selected tab differs from the home graph.
            val startOnHome = navView.selectedItemId != homeNavGraph
            val backPressedCallback: OnBackPressedCallback =
                HomeBackPressedCallback(
                    WeakReference(navView),
                    homeNavGraph,
                    startOnHome
                )
            // The ObjectRef lets BottomNavItemSelectedListener reach the same callback; it stays
            // null when homeNavGraph is 0.
            callbackRef.element = backPressedCallback
            backDispatcher.addCallback(backPressedCallback)
        }


        navView.setOnNavigationItemSelectedListener(
            BottomNavItemSelectedListener(
                fragmentManager,
                navGraphIds,
                navView,
                callbackRef,
                homeNavGraph,
                currentNavHostFragment,
                startDestinationArgsFactory,
                itemListener
            )
        )
        // This empty reselect listener is replaced by the one set a few lines below, which is the
        // one that runs.
        navView.setOnNavigationItemReselectedListener { }


        // The controller shares the LiveData that the item-selected listener updates, so both see
        // the same current host.
        navigationController.selectedNavHostFragment = currentNavHostFragment
        navView.setOnNavigationItemReselectedListener(NavigationItemListener(navigationController))
        navigationController.selectedTabId = navView.selectedItemId
        // Only items left after the removals above get a TabClickListener.
        for (menuItem in navView.menu) {
            menuItem.setOnMenuItemClickListener(
                TabClickListener(
                    navigationController,
                    menuItem
                )
            )
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The framework calls this only with a saved state, after onStart; this is the recreation
        // counterpart of the fresh-start setup in onCreate.
        setupBottomNavigation()
    }
}
