/*
 * Drives TokenVerifier, built over an AccessTokenManager, against a local StandInServer through
 * the sign-in flow. A login code is taken from the authorize redirect, exchanged for an access
 * token, saved and then verified. Each test instance starts its own server, which is stopped after
 * the test. The tests also cover the failure paths: reusing a code yields no token and clears the
 * saved one, and a token the server never issued fails verification.
 */
package app.topics.data

import android.app.Application
import app.di.FlavorBuildConfig
import auth.AccessTokenManager
import auth.OAuthUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenVerifierTest {
    private val server = StandInServer.start()
    private val context = RuntimeEnvironment.getApplication()
    private val verifier = TokenVerifier(AccessTokenManager(context, FlavorBuildConfig(context)))
    private val oAuth = OAuthUtils()

    @After
    fun stop() = server.stop()

    /** What the browser brings back from the sign-in page: the code of the redirect to redirectUri(). */
    private fun loginCode(): String {
        val authorize = URL(server.baseUrl + "api/v1/authorize?redirect_uri=" + oAuth.redirectUri() + "&state=" + oAuth.state())
            .openConnection() as HttpURLConnection
        // Redirects must stay off so that the redirect's Location header, which carries the code,
        // can be read instead of being followed.
        authorize.instanceFollowRedirects = false
        val location = authorize.getHeaderField("Location")
        return URLDecoder.decode(location.substringAfter("code=").substringBefore("&"), "UTF-8")
    }

    @Test
    fun aLoginCodeIsExchangedSavedAndVerifiedAsTheUser() = runBlocking {
        val body = verifier.requestAccessToken(loginCode(), oAuth.clientId, oAuth.redirectUri())!!
        verifier.saveAccessToken(body.access_token)

        // Once saved, the exchanged token is the one the verifier reports as its current token.
        assertEquals(body.access_token, verifier.token)
        val verified = verifier.requestVerification(verifier.token)
        assertEquals(true, verified.isSuccess)
        assertEquals("7d3f1c2a-5b8e-4f60-9a1d-2c4e6b8f0a13", verified.uuid)
    }

    @Test
    fun aCodeExchangedTwiceGivesNoTokenAndDropsTheStoredOne() = runBlocking {
        val code = loginCode()
        verifier.saveAccessToken(verifier.requestAccessToken(code, oAuth.clientId, oAuth.redirectUri())!!.access_token)

        // The second exchange of the same code returns null and, as the next assert shows, also
        // removes the token saved after the first exchange.
        assertNull(verifier.requestAccessToken(code, oAuth.clientId, oAuth.redirectUri()))
        assertNull(verifier.token)
    }

    @Test
    fun aTokenTheServerDidNotIssueFailsVerification() = runBlocking {
        val verified = verifier.requestVerification("not-issued")
        assertFalse(verified.isSuccess!!)
        assertNull(verified.uuid)
        // No token is saved in this test, and verifyToken also comes back false.
        assertFalse(verifier.verifyToken())
    }
}
