/*
 * Runs the login flow of MainActivity under Robolectric against a local test server that answers
 * sign-in, token, profile and GraphQL calls and logs them. Helpers start the activity, wait on the
 * main looper for coroutine results, resolve an authorize URL at the server to its redirect, and
 * find the home tab's web view. Tests cover the PKCE parameters, a wrong state, saving and
 * verifying a token, deleting a refused one, and how a stored token drives topic sync and cookies.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.di.FlavorBuildConfig
import app.topics.data.TokenVerifier
import auth.AccessTokenManager
import auth.OAuthUtils
import no.nyhetsvarsel.gd.R
import no.pririno.newsapp.android.MainActivity
import no.pririno.newsapp.webpage.WebPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.sun.net.httpserver.HttpServer
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.security.MessageDigest

/** Login as MainActivity runs it: the authorize URL in a custom tab, the redirect, the token and the topic sync. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Each test instance gets a fresh server, which is stopped after each test.
     */
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A separate AccessTokenManager on the app context, through which the tests read, save and
     * delete the stored token.
     */
    private val tokens = AccessTokenManager(app, FlavorBuildConfig(app))

    @After
    fun stop() = server.stop()

    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()

    /** Lets the coroutines' network calls come back to the main looper. */
    private fun settle(until: (() -> Boolean)? = null) {
        // Waits 5 s without a condition, or up to 30 s until the condition holds, sleeping 50 ms
        // and idling the main looper each round. It returns on timeout without failing, so the
        // asserts that follow decide the result.
        val deadline = System.currentTimeMillis() + if (until == null) 5_000 else 30_000
        while (until?.invoke() != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The sign-in stand-in answers the authorize URL (at its own host) with the redirect. */
    private fun signIn(authorize: Uri): Uri {
        val base = Uri.parse(server.baseUrl)
        // Keeps the path and query but takes the server's scheme and authority, so the request
        // goes to the local server.
        val atServer = authorize.buildUpon().scheme(base.scheme).encodedAuthority(base.encodedAuthority).build()
        val connection = URL(atServer.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header that carries the code and state can
        // be read.
        connection.instanceFollowRedirects = false
        return Uri.parse(connection.getHeaderField("Location"))
    }

    private fun webView(activity: MainActivity) =
        ((activity.supportFragmentManager.findFragmentByTag("bottomNavigation#${R.navigation.nav_graph_home}") as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as WebPageFragment).viewBinding!!.webView

    @Test
    fun theRedirectOfTheStartedLoginSavesTheVerifiedTokenAndReloadsThePage() {
        val controller = start()
        val activity = controller.get()
        activity.navigationController.startLogin(activity)
        val authorize = shadowOf(app).nextStartedActivity.data!!
        val oAuth: OAuthUtils = activity.navigationController.oAuthUtils
        // The challenge must be the SHA-256 of the verifier, Base64-encoded with the flags that
        // OAuthUtils uses.
        val challenge = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(oAuth.codeVerifier.toByteArray()), oAuth.base64Flags)
        assertEquals(challenge, authorize.getQueryParameter("code_challenge"))
        assertEquals(oAuth.redirectUri(), authorize.getQueryParameter("redirect_uri"))
        val redirect = signIn(authorize)

        // The same code sent with the state "wrong" is refused, so after settling no token is
        // stored.
        controller.newIntent(Intent(Intent.ACTION_VIEW, redirect.buildUpon().clearQuery()
            .appendQueryParameter("code", redirect.getQueryParameter("code")).appendQueryParameter("state", "wrong").build()))
        settle()
        assertNull(tokens.getAccessToken())

        controller.newIntent(Intent(Intent.ACTION_VIEW, redirect))
        // The real redirect succeeds once the page reloads with a URL containing access_token.
        // That URL must equal getWebUrl of the saved token, and the server must have served a
        // profile request.
        settle { shadowOf(webView(activity)).lastLoadedUrl!!.contains("access_token") }
        val token = tokens.getAccessToken()!!
        assertEquals(activity.navigationController.uriUtils.getWebUrl(token), shadowOf(webView(activity)).lastLoadedUrl)
        assertTrue(server.drainLog().contains("server: profile -> uuid 7d3f1c2a-5b8e-4f60-9a1d-2c4e6b8f0a13"))
    }

    @Test
    fun aLoginWhoseTokenFailsVerificationDeletesItAndLeavesThePage() {
        val activity = start().get()
        settle()
        // a sign-in server that issues a token and then refuses its profile
        val refusing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        refusing.createContext("/") { exchange ->
            val issued = exchange.requestURI.path.endsWith("/token")
            exchange.sendResponseHeaders(if (issued) 200 else 401, 0)
            exchange.responseBody.use { it.write((if (issued) """{"access_token":"refused"}""" else "{}").toByteArray()) }
        }
        refusing.start()
        System.setProperty("newsapp.server.url", "http://127.0.0.1:${refusing.address.port}/")
        val vm = ViewModelProvider(activity)[TopicsViewModel::class.java]
        // Built with a new TokenVerifier and the remaining dependencies of the activity's view
        // model.
        val refused = TopicsViewModel(vm.topicRepository, TokenVerifier(AccessTokenManager(app, FlavorBuildConfig(app))), vm.storageUtils,
            vm.oAuthUtils, vm.uriUtils, vm.navigationController, vm.fireBasePushUtil, vm.topicsClient, vm.logger, vm.apiConfig)
        // After loginToken runs with newsapp.server.url set to the refusing server, no token is
        // stored and the page stays on its start URL.
        kotlinx.coroutines.runBlocking { loginToken(refused, "code", "client", "redirect") }
        refusing.stop(0)
        assertNull(tokens.getAccessToken())
        assertEquals("https://www.news.example", shadowOf(webView(activity)).lastLoadedUrl)
    }

    @Test
    fun theStartSyncFetchesTheTopicsOfAStoredTokenAndDeletesARejectedOne() {
        // Trades a code from the server's sign-in answer for a token and saves it before start, so
        // the start sync finds a stored token.
        val code = signIn(Uri.parse("https://auth.example/api/v1/authorize?redirect_uri=x&state=123")).getQueryParameter("code")!!
        server.drainLog()
        tokens.saveAccessToken(kotlinx.coroutines.runBlocking { tokens.requestAccessToken(code, "c", "s")!!.access_token })
        start()
        var fetched = false
        // drainLog empties the log on each call, so fetched stays true once a UserPrefs GraphQL
        // request has been seen.
        settle { fetched = fetched || server.drainLog().any { it.startsWith("server: graphql UserPrefs site=gudbrd user=7d3f1c2a") }; fetched }
        assertTrue(fetched)
        assertTrue(tokens.getAccessToken() != null)

        // A token the server never issued is rejected at the next start, which deletes it.
        tokens.saveAccessToken("not-issued")
        start()
        settle { tokens.getAccessToken() == null }
        assertNull(tokens.getAccessToken())
    }

    @Test
    fun theFeedKeepsTheCookiesOfAVerifiedTokenAndClearsThemWithout() {
        val cookies = android.webkit.CookieManager.getInstance()
        cookies.setCookie("https://www.news.example", "session=1")
        val code = signIn(Uri.parse("https://auth.example/api/v1/authorize?redirect_uri=x&state=123")).getQueryParameter("code")!!
        tokens.saveAccessToken(kotlinx.coroutines.runBlocking { tokens.requestAccessToken(code, "c", "s")!!.access_token })
        val activity = start().get()
        settle()
        server.drainLog()
        // With a verified token, selecting the feed tab makes three profile requests and keeps the
        // cookie set above.
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.navigation.nav_graph_feed
        settle()
        assertEquals(3, server.drainLog().count { it.startsWith("server: profile -> uuid") })
        assertEquals("session=1", cookies.getCookie("https://www.news.example"))

        // Once the token is deleted, leaving and re-entering the feed tab clears the cookies.
        tokens.deleteAccessToken()
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.navigation.nav_graph_home
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.navigation.nav_graph_feed
        settle { cookies.getCookie("https://www.news.example") == null }
        assertNull(cookies.getCookie("https://www.news.example"))
    }
}
