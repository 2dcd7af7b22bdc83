/*
 * Launches MainActivity afresh for each test against a server shared by the class, and works on
 * the home tab's WebPageFragment. follow asks the page's WebViewClient directly whether it takes
 * over a navigation, using a hand-built WebResourceRequest, and the error test calls
 * onReceivedError the same way. The other tests navigate to a web page while signed in, and call
 * the page's JavaScript bridge to bring up the subscribe offer, waiting on the local topics store
 * and on texts in the window.
 */
package no.pririno.newsapp.webpage

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.webpage.WebPageFragmentArgs
import no.nyhetsvarsel.gd.R
import no.pririno.newsapp.android.MainActivity
import kotlinx.coroutines.runBlocking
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

/** The front page's web view: where its links go, the reload after a failed load, and the subscribe offer. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandInServerRule()
        val server get() = standIn.server
    }

    /**
     * Built as a field, so each test gets a freshly launched activity.
     */
    private val controller = RuntimeEnvironment.getApplication().let { app ->
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    }

    private fun page(): WebPageFragment {
        // Idles first so the tab's navigation has settled; the home tab's top fragment must then
        // be the web page.
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentByTag("bottomNavigation#${R.navigation.nav_graph_home}") as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as WebPageFragment
    }

    /**
     * True means the client takes the link away from the web view, and false means the web view
     * loads it itself.
     */
    private fun follow(webView: WebView, url: String): Boolean = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(url))

    /**
     * A main-frame GET with a gesture and no headers; passing false for mainFrame makes it a
     * sub-resource such as an image.
     */
    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun ownAndAllowedHostsStayForeignLinksOpenOutsideButPushalert() {
        val webView = page().viewBinding!!.webView
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertFalse(follow(webView, "https://www.news.example/nyheter/a101"))
        assertFalse(follow(webView, "https://www.paper7.example/x"))
        // The own host, another allowed host and a pushalert path on a foreign host all stay in
        // the web view.
        assertFalse(follow(webView, "https://other.example/pushalert/1"))
        // Empties the queue of started activities, so the next read sees only the intent sent for
        // the foreign link.
        while (app.nextStartedActivity != null) Unit
        assertTrue(follow(webView, "https://other.example/page"))
        val started: Intent = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // A foreign link is taken over and handed to the system as ACTION_VIEW with the same URL.
        assertEquals("https://other.example/page", started.dataString)
    }

    @Test
    fun aFailedLoadReloadsOnTheNextResume() {
        val page = page()
        val binding = page.viewBinding!!
        // an image on another host that fails its lookup is no failed page
        shadowOf(binding.webView).webViewClient.onReceivedError(binding.webView, request("https://ads.example/a.png", mainFrame = false),
            object : WebResourceError() { override fun getErrorCode() = -2; override fun getDescription() = "host lookup" })
        // Resuming after only a sub-resource error must not start a reload.
        controller.pause().resume()
        assertFalse(binding.swipeRefresh.isRefreshing)
        // The older onReceivedError overload reports a failure of the page itself, so on the next
        // resume the swipe-refresh spinner shows that a reload has started.
        shadowOf(binding.webView).webViewClient.onReceivedError(binding.webView, -2, "host lookup", "https://www.news.example")
        controller.pause().resume()
        assertTrue(binding.swipeRefresh.isRefreshing)
    }

    @Test
    fun aSignedInPageKeepsTheTargetsQueryInTheLoginUrl() {
        val page = page()
        page.loginRepository.saveAccessToken("t")
        val target = "https://www.news.example/sok?q=ras&side=2"
        // The target has two query parameters, and the whole target, query included, must come
        // back as the requestedUrl parameter of the loaded login URL.
        NavHostFragment.findNavController(page).navigate(R.id.nav_graph_web_page, WebPageFragmentArgs(target, false, 14).toBundle())
        // page() is read again because navigating put a new WebPageFragment on top;
        // getQueryParameter decodes the value for the comparison.
        assertEquals(target, Uri.parse(shadowOf(page().viewBinding!!.webView).lastLoadedUrl).getQueryParameter("requestedUrl"))
    }

    /**
     * Collects the TextViews among the view tree's leaves, depth-first.
     */
    private fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    /**
     * Idles before each look, so a dialog shown by posted work is found, and fails after 30
     * seconds.
     */
    private fun idleUntilText(text: String): TextView {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            texts(controller.get().window.decorView).firstOrNull { it.text.toString() == text }?.let { return it }
            assertTrue("timed out waiting for '$text'", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }

    @Test
    fun theThirdOfferOfAnUnfollowedTopicShowsAndItsActionFollowsIt() {
        val page = page()
        // The page registers its bridge under the JavaScript name pushapp, and the test calls it
        // as page script would.
        val bridge = shadowOf(page.viewBinding!!.webView).getJavascriptInterface("pushapp") as webview.WebCallbacks
        val topics = page.webPageViewModel.topicsRepository.localTopicsDataSource
        val deadline = System.currentTimeMillis() + 30_000
        // The offer needs the topics in the local store, so the test waits until all five are
        // there.
        while (runBlocking { topics.getAll() }?.size != 5) {
            assertTrue("timed out waiting for the topics", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Impressions start at 1 of a limit of 3: the first two calls only count (each waits for the last).
        repeat(2) {
            bridge.showSubscribeDialog("https://www.news.example/sport/a1")
            // After call index 0 the stored count should be 2, and after index 1 it should be 3.
            val count = it + 2L
            while (runBlocking { topics.loadTopicImpressionAsync("t-sport") }.count != count) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // With the count already at 3, the third call shows the offer; its Følg action follows the
        // topic and the confirmation text appears.
        bridge.showSubscribeDialog("https://www.news.example/sport/a1")
        idleUntilText("Følg").performClick()
        idleUntilText("Du følger nå Sport")
    }
}
