/*
 * Drives MainActivity under Robolectric to test its bottom navigation. start seeds remote config
 * values and optional deep-link extras, builds the activity, hooks a sink that records logged
 * event ids, and runs the lifecycle to visible. Tests then tap tab views, idle the main looper so
 * posted work runs, and check the selected tab, fragment tags, started intents and recorded
 * events.
 */
package app.navigation

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dialog.InstallInfoDialog
import eventlog.EventSink
import no.nyhetsvarsel.gd.R
import no.pririno.newsapp.android.MainActivity
import no.pririno.newsapp.api.logging.ErrorEvent
import no.pririno.newsapp.api.logging.LogEvent
import no.pririno.newsapp.webpage.WebPageFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.google.firebase.remoteconfig.internal.ConfigContainer
import standin.StandInServerRule

/** The main screen's bottom tabs: own hosts, tap events, sport and e-reader apps, start tab and link routing. */
@RunWith(RobolectricTestRunner::class)
class BottomTabsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandInServerRule()
        val server get() = standIn.server
    }

    private val events = mutableListOf<String>()
    private lateinit var controller: ActivityController<MainActivity>

    private fun start(config: Map<String, String> = emptyMap(), extras: Bundle? = null): MainActivity {
        // The values go straight into the active config cache, so the activity reads them during
        // create without a fetch.
        FirebaseRemoteConfig.getInstance().parameterReader.activeCache.put(ConfigContainer(JSONObject(config)))
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The extras go under the key that the Navigation library reads deep-link arguments from,
        // which is how a start graph reaches the activity.
        extras?.let { launch.putExtra("android-support-nav:controller:deepLinkExtras", it) }
        controller = Robolectric.buildActivity(MainActivity::class.java, launch).create()
        // The sink is added after create but before start, so the events logged from start onward
        // land in events.
        controller.get().navigationController.logger.sessionStart.add(object : EventSink {
            override fun onError(errorEvent: ErrorEvent) {}
            override fun onEvent(logEvent: LogEvent) { events += logEvent.id }
        })
        controller.start().postCreate(null).resume().visible()
        idle()
        return controller.get()
    }

    /**
     * Empties the active cache so one test's config does not reach the next.
     */
    @After
    fun clearConfig() = FirebaseRemoteConfig.getInstance().parameterReader.activeCache.put(null)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The tab menu items use the graph ids as their view ids, so a graph id can be tapped here.
     */
    private fun tap(activity: MainActivity, id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        idle()
    }

    private fun nav(activity: MainActivity) = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)

    @Test
    fun aTabShowsItsOwnHostAndLogsItsTap() {
        val activity = start()
        tap(activity, R.navigation.nav_graph_feed)
        assertEquals(R.navigation.nav_graph_feed, nav(activity).selectedItemId)
        // The shown host is the primary navigation fragment, and its tag is bottomNavigation# plus
        // the graph id.
        assertEquals("bottomNavigation#${R.navigation.nav_graph_feed}", activity.supportFragmentManager.primaryNavigationFragment!!.tag)
        assertTrue(events.toString(), "MY-FEED_TAP_TABBAR-BUTTON-MY-FEED_NAVIGATE" in events)
        tap(activity, R.navigation.nav_graph_home)
        // the feed tab's host stays, with its back stack, while home shows
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("bottomNavigation#${R.navigation.nav_graph_feed}"))
    }

    @Test
    fun sportOpensTheInstallDialogUntilTheAppIsInstalled() {
        val activity = start()
        // With the sport app missing, the tab opens the install dialog, and its install action
        // opens the store page for that package.
        tap(activity, R.navigation.nav_graph_sport)
        val dialog = activity.supportFragmentManager.findFragmentByTag("install_info_dialog") as InstallInfoDialog
        dialog.listener!!.onInstall()
        assertEquals("https://play.google.com/store/apps/details?id=no.pririno.direktesport",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        dialog.dismiss()
        val pm = shadowOf(activity.packageManager)
        // Registers the package with a launcher activity, so the next tap finds a launch intent.
        pm.installPackage(PackageInfo().apply { packageName = "no.pririno.direktesport"; applicationInfo = ApplicationInfo().apply { packageName = "no.pririno.direktesport" } })
        val main = ComponentName("no.pririno.direktesport", "no.pririno.direktesport.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // Now the tap starts that app's launcher activity, and home stays selected, so the sport
        // tab itself is never selected.
        tap(activity, R.navigation.nav_graph_sport)
        assertEquals(main, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component)
        assertEquals(R.navigation.nav_graph_home, nav(activity).selectedItemId)
    }

    @Test
    fun theReaderOpensItsWebUrlOrItsInstallDialog() {
        val activity = start()
        // With default config the reader tab opens its web URL in another activity. Setting
        // is_eavis_app_weburl to false in the live cache makes the next tap show the install
        // dialog instead.
        tap(activity, R.id.navigation_news_reader)
        assertEquals("https://epaper.news.example", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        activity.navigationController.remoteConfig.config.parameterReader.activeCache.put(ConfigContainer(JSONObject(mapOf("is_eavis_app_weburl" to "false"))))
        tap(activity, R.id.navigation_news_reader)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("install_info_dialog"))
    }

    @Test
    fun remoteConfigSwitchesTabsAndDarkMode() {
        // Turning two tabs off leaves home and sport in the menu, and with dark mode supported the
        // local night mode stays unspecified.
        val activity = start(mapOf("is_tab_varslingssenteret_enabled" to "false", "is_tab_eavis_enabled" to "false",
            "is_dark_mode_supported" to "true"))
        val tabs = nav(activity).menu
        assertEquals(listOf(R.navigation.nav_graph_home, R.navigation.nav_graph_sport), (0 until tabs.size()).map { tabs.getItem(it).itemId })
        assertEquals(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED, activity.delegate.localNightMode)
    }

    @Test
    fun aDeepLinkSelectsItsStartTab() {
        // A start graph in the deep-link extras selects that tab at launch.
        val activity = start(extras = Bundle().apply { putInt("navigation_start_graph", R.navigation.nav_graph_feed) })
        assertEquals(R.navigation.nav_graph_feed, nav(activity).selectedItemId)
    }

    @Test
    fun aSportLinkOpensInTheHomeTabsWebPage() {
        val activity = start()
        // The feed tab is visited first, so the test shows that a sport link switches back to home
        // and loads in the web page fragment at the top of home's host.
        tap(activity, R.navigation.nav_graph_feed)
        tap(activity, R.navigation.nav_graph_home)
        activity.navigationController.navigateToUri(Uri.parse("https://www.livesport.example/kamp/1"))
        idle()
        assertEquals(R.navigation.nav_graph_home, nav(activity).selectedItemId)
        val page = activity.navigationController.selectedNavHostFragment!!.value!!.childFragmentManager.primaryNavigationFragment as WebPageFragment
        assertEquals("https://www.livesport.example/kamp/1", shadowOf(page.viewBinding!!.webView).lastLoadedUrl)
    }

    @Test
    fun goingToTheBackgroundIsLogged() {
        start()
        // Nothing is logged as background at start, and pausing the activity is enough to log it.
        assertFalse("SYSTEM_APP-ENTERED-BACKGROUND" in events)
        controller.pause()
        assertTrue("SYSTEM_APP-ENTERED-BACKGROUND" in events)
    }
}
