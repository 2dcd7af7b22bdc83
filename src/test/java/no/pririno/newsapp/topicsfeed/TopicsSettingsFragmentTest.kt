/*
 * Drives the subscription centre in MainActivity against a StandInServer started for each test.
 * signIn reads a code from the authorize redirect, posts it to the token endpoint, and saves the
 * returned access token and a user id. open then launches the app, goes through the Min feed tab
 * and the Endre header to the TopicsSettingsFragment, and waits for its first subscription sync to
 * reach the server. The toggles are Compose nodes, so nodes gathers the semantics trees of every
 * Compose root in the window, and click and isOn find a label after a row's title by its place in
 * that list.
 */
package no.pririno.newsapp.topicsfeed

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.core2.UserPreferencesRepository
import app.di.FlavorBuildConfig
import auth.AccessTokenManager
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import no.nyhetsvarsel.gd.R
import no.pririno.newsapp.android.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder

/** The subscription centre, opened from the feed's strip header by a signed-in reader. */
@RunWith(RobolectricTestRunner::class)
class TopicsSettingsFragmentTest {
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The tests read this manager's notification channels, whose ids are expected to match the
     * subscribed topics.
     */
    private val notifications = app.getSystemService(NotificationManager::class.java)
    /**
     * Set by open(); tap, isOn and click read the activity from it, so they can run only after
     * open().
     */
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() = server.stop()

    /** Signs in at the stand-in as the browser and the token exchange do, and stores what the login stores. */
    private fun signIn() {
        val authorize = URL(server.baseUrl + "api/v1/authorize?redirect_uri=x%3A%2F%2Flogin&state=1").openConnection() as HttpURLConnection
        authorize.instanceFollowRedirects = false
        // The redirect_uri is percent-encoded, and the code is cut out of the Location header by
        // hand, between code= and the next &, then decoded.
        val code = URLDecoder.decode(authorize.getHeaderField("Location").substringAfter("code=").substringBefore("&"), "UTF-8")
        val token = URL(server.baseUrl + "api/v1/token").openConnection() as HttpURLConnection
        token.requestMethod = "POST"
        token.doOutput = true
        // The token exchange is a form POST of the code, client id and secret, and access_token is
        // read from the JSON reply.
        token.outputStream.use { it.write("code=$code&client_id=c&client_secret=s".toByteArray()) }
        AccessTokenManager(app, FlavorBuildConfig(app)).saveAccessToken(JSONObject(token.inputStream.bufferedReader().readText()).getString("access_token"))
        runBlocking { UserPreferencesRepository(app).saveUuid("7d3f1c2a-5b8e-4f60-9a1d-2c4e6b8f0a13") }
    }

    /**
     * Fails the test, naming what it waited for, once 30 seconds pass; each round sleeps 50 ms and
     * then runs queued main-looper work.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Clicks the view showing [text] as a finger does: the clickable view it sits in. */
    private fun tap(text: String) {
        // Starts at the first TextView in the window with exactly this text and climbs to a
        // clickable ancestor; the idle afterwards lets work posted by the click run.
        var v = findText(controller.get().window.decorView, text)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun findText(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Walks the view tree depth-first and, at each Compose root, appends its unmerged semantics
     * tree in pre-order, so every node is followed by its descendants. Unmerged nodes keep each
     * text on its own node, which isOn relies on when it reads the label's parent.
     */
    private fun nodes(v: View, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        if (v is ViewRootForTest) {
            fun add(n: SemanticsNode) { out += n; n.children.forEach(::add) }
            add(v.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) nodes(v.getChildAt(i), out)
        return out
    }

    /**
     * Joins a node's text pieces into one string, or null for a node without text.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /** The switch labelled [label] in the row of [row] is on. */
    private fun isOn(row: String, label: String): Boolean {
        val all = nodes(controller.get().window.decorView)
        // Takes the first label node at or after the row's title. If the row is missing,
        // indexOfFirst gives -1 and drop(-1) throws.
        val node = all.drop(all.indexOfFirst { it.text() == row }).first { it.text() == label }
        // Reads the toggle state of the label's parent, so the label must sit directly inside the
        // switch's toggleable node.
        return node.parent!!.config[SemanticsProperties.ToggleableState].toString() == "On"
    }

    /** Clicks the first compose node showing [label] after the one showing [row] (or the first showing [row]). */
    private fun click(row: String, label: String = row) {
        // Waits for the row to appear before searching, because the Compose content may still be
        // loading.
        idleUntil("'$row'") { nodes(controller.get().window.decorView).any { it.text() == row } }
        val all = nodes(controller.get().window.decorView)
        var node: SemanticsNode? = all.drop(all.indexOfFirst { it.text() == row }).first { it.text() == label }
        // Climbs from the label node to the nearest ancestor with an OnClick action and invokes
        // that action directly instead of sending a touch.
        while (SemanticsActions.OnClick !in node!!.config) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the app, opens "Min feed" and taps the strip header: the subscription centre opens. */
    private fun open(): TopicsSettingsFragment {
        // Sign-in comes before setup, so the launched app already has the token.
        signIn()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val root = controller.get().window.decorView
        tap("Min feed")
        // Endre appears only once the feed's strip header has loaded.
        idleUntil("the strip header") { findText(root, "Endre") != null }
        tap("Endre")
        lateinit var fragment: TopicsSettingsFragment
        idleUntil("the subscription centre") {
            // The screen lives in the primary NavHostFragment's own fragment manager; the lambda
            // stores it as a side effect when found.
            val host = controller.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
            (host.childFragmentManager.primaryNavigationFragment as? TopicsSettingsFragment)?.also { fragment = it } != null
        }
        // Waits until the server has logged a CreateSubscriptionTopics call from the screen's
        // start.
        idleUntil("the first sync of the subscriptions") { stored().isNotEmpty() }
        return fragment
    }

    /**
     * The last logged CreateSubscriptionTopics line, or an empty string when the fetched log has
     * none.
     */
    private fun stored(): String = server.drainLog().filter { "CreateSubscriptionTopics" in it }.lastOrNull() ?: ""

    @Test
    fun aTopicTurnedOnIsSubscribedSentToTheServerAndGetsItsChannel() {
        val fragment = open()
        val toolbar = fragment.requireView().findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Mine varsler", toolbar.title.toString())
        assertNotNull(toolbar.navigationIcon)
        // The state must have topics and no upload running before any switch is read.
        idleUntil("the topics") { !fragment.viewModel.state.isUploading && fragment.viewModel.state.topics.isNotEmpty() }
        assertFalse(isOn("Sport", "Følg"))

        click("Sport", "Følg")
        idleUntil("the upload") { !fragment.viewModel.state.isUploading }
        assertTrue(isOn("Sport", "Følg"))
        assertTrue("t-sport" in FirebaseMessaging.getInstance().subscribedTopics())
        // Turning Sport on subscribes the messaging topic t-sport, and the server stores both
        // subscribed topics, e1 and t-sport.
        assertTrue(stored().endsWith("stored 2 topics [e1, t-sport]"))

        // the screen starting again reads the subscriptions back and keeps one channel per subscribed topic
        controller.pause().stop().start().resume()
        // After the restart the channel ids must equal the subscribed topics exactly, so no
        // channel is left over for an unsubscribed topic.
        idleUntil("the channels") { notifications.notificationChannels.map { it.id }.sorted() == listOf("e1", "t-sport") }
    }

    @Test
    fun aFollowedTeamStaysFollowedAndTheNextToggleIsTaken() {
        val fragment = open()
        idleUntil("the teams") { !fragment.viewModel.state.isUploading && fragment.viewModel.state.allFootballLeagues.isNotEmpty() }
        // The team rows sit under the Fotball section, which must be opened before Gjøvik IL can
        // be found.
        click("Fotball")
        click("Gjøvik IL", "Følg")
        idleUntil("the upload") { !fragment.viewModel.state.isUploading }
        assertTrue("team-gil" in FirebaseMessaging.getInstance().subscribedTopics())
        // Following the team subscribes team-gil, and the server stores it beside e1.
        assertTrue(stored().endsWith("stored 2 topics [e1, team-gil]"))

        controller.pause().stop().start().resume()
        // each start sends the subscriptions again; a toggle before that reply would race it (the code's own order)
        idleUntil("the subscriptions sent again") { stored().isNotEmpty() }
        idleUntil("the team's channel") { notifications.notificationChannels.any { it.id == "team-gil" } }
        idleUntil("the upload") { !fragment.viewModel.state.isUploading }
        // After the restart, with the team's channel back and no upload running, the team's switch
        // still reads on.
        assertTrue(isOn("Gjøvik IL", "Følg"))

        click("Gjøvik IL", "Følg")
        idleUntil("the upload") { !fragment.viewModel.state.isUploading }
        assertFalse("team-gil" in FirebaseMessaging.getInstance().subscribedTopics())
        // A second click unfollows: the messaging topic is dropped and only e1 stays stored.
        assertTrue(stored().endsWith("stored 1 topics [e1]"))
    }

    @Test
    fun aFetchOfTheSubscriptionsThatFailsLeavesTheChannels() {
        open()
        controller.pause().stop().restart().resume()
        idleUntil("the subscriptions sent again") { stored().isNotEmpty() }
        // A first restart with the valid token shows that channel e1 exists after a successful
        // fetch.
        idleUntil("the channel") { notifications.notificationChannels.any { it.id == "e1" } }

        // A token the server never issued makes the next fetch of the subscriptions be refused.
        AccessTokenManager(app, FlavorBuildConfig(app)).saveAccessToken("not-issued")
        controller.pause().stop().restart().resume()
        idleUntil("the refused fetch") { server.drainLog().any { "UserPrefs refused" in it } }
        shadowOf(Looper.getMainLooper()).idle()
        // Once the server has logged the refusal, channel e1 must still be there.
        assertTrue(notifications.notificationChannels.any { it.id == "e1" })
    }

    @Test
    fun withNotificationsOffTheSnackbarOpensTheSettingsUntilTheScreenStops() {
        // Notifications are turned off before the app starts, so the screen shows its snackbar
        // when it opens.
        shadowOf(notifications).setNotificationsEnabled(false)
        val fragment = open()
        assertTrue(fragment.snackbar!!.isShown)
        tap("Slå på")
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started.action)
        // The snackbar's Slå på action opens the system notification settings for this package.
        assertEquals(app.packageName, started.getStringExtra("android.provider.extra.APP_PACKAGE"))

        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        // Once the screen is stopped and the looper idled, the snackbar is no longer shown.
        assertFalse(fragment.snackbar!!.isShown)
    }
}
