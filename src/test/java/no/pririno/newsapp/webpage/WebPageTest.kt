package no.pririno.newsapp.webpage

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import no.nyhetsvarsel.gd.R
import no.pririno.newsapp.android.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The front page's web view: where its links go, and the reload after a failed load. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val controller = RuntimeEnvironment.getApplication().let { app ->
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    }

    private fun page(): WebPageFragment {
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentByTag("bottomNavigation#${R.navigation.nav_graph_home}") as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as WebPageFragment
    }

    private fun follow(webView: WebView, url: String): Boolean = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    })

    @Test
    fun ownAndAllowedHostsStayForeignLinksOpenOutsideButPushalert() {
        val webView = page().viewBinding!!.webView
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertFalse(follow(webView, "https://www.news.example/nyheter/a101"))
        assertFalse(follow(webView, "https://www.paper7.example/x"))
        assertFalse(follow(webView, "https://other.example/pushalert/1"))
        while (app.nextStartedActivity != null) Unit
        assertTrue(follow(webView, "https://other.example/page"))
        val started: Intent = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://other.example/page", started.dataString)
    }

    @Test
    fun aFailedLoadReloadsOnTheNextResume() {
        val page = page()
        val binding = page.viewBinding!!
        shadowOf(binding.webView).webViewClient.onReceivedError(binding.webView, -2, "host lookup", "https://www.news.example")
        controller.pause().resume()
        assertTrue(binding.swipeRefresh.isRefreshing)
    }
}
