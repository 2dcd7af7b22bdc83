/*
 * Starts MainActivity under Robolectric from the package's launch intent, as the launcher would,
 * with one StandInServerRule around the whole class. The tests cover the bottom tabs, day mode,
 * and the front page's web view and user agent. They also check that stopping the main screen
 * leaves TopicsViewModel's topics LiveData without observers, and that back on the feed tab
 * selects home again.
 */
package no.nyhetsvarsel.gd

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.navigation.NavigationControllerImpl
import app.navigation.TopicsViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import no.pririno.newsapp.android.MainActivity
import no.pririno.newsapp.webpage.WebPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServerRule

/** The app starts the way ./run-app.sh starts it: the main screen with its tabs and the front page. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandInServerRule()
        val server get() = standIn.server
    }

    /**
     * setup() takes the activity through create, start, resume and visible. Idling the main looper
     * then runs work it posted, such as fragment transactions, before the tests read views.
     */
    private fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun opensOnTheTabsWithTheFrontPage() {
        val activity = start()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        // The first three tabs use navigation graph ids as item ids and the fourth uses a view id.
        assertEquals(listOf(R.navigation.nav_graph_home, R.navigation.nav_graph_feed, R.navigation.nav_graph_sport, R.id.navigation_news_reader),
            (0 until tabs.size()).map { tabs.getItem(it).itemId })
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, activity.delegate.localNightMode)
        // Each tab's NavHostFragment is tagged "bottomNavigation#" plus its graph id.
        val host = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#${R.navigation.nav_graph_home}") as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as WebPageFragment
        val webView = page.viewBinding!!.webView
        // Robolectric's WebView only records the URL it was asked to load.
        assertEquals("https://www.news.example", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.userAgentString.endsWith(" pushvarslings-app/1.0 (android)"))
    }

    @Test
    fun aStoppedMainScreenLeavesNoTopicsObserver() {
        val app = RuntimeEnvironment.getApplication()
        // Only create is run here, so start and stop can be driven by hand.
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).create()
        // Two start/stop rounds, the second through restart, catch an observer added on start that
        // stop does not remove.
        controller.start().stop()
        controller.restart().stop()
        assertFalse(ViewModelProvider(controller.get())[TopicsViewModel::class.java].topicRepository.topicsLiveData.hasObservers())
    }

    @Test
    fun backOnAnotherTabReturnsHome() {
        val activity = start()
        val navView = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        navView.selectedItemId = R.navigation.nav_graph_feed
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.navigation.nav_graph_feed, navView.selectedItemId)
        assertTrue(activity.supportFragmentManager.primaryNavigationFragment!!.tag!!.endsWith("#${R.navigation.nav_graph_feed}"))
        // Back on a non-home tab is expected to switch tabs rather than finish the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.navigation.nav_graph_home, navView.selectedItemId)
        assertEquals(NavigationControllerImpl.toLoggingPage(R.navigation.nav_graph_home).toString(), "FRONTPAGE")
    }
}
