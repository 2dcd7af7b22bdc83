/*
 * Starts the Firebase messaging service with a MESSAGING_EVENT intent whose extras carry the
 * message fields, then reads what it posted to the shadow NotificationManager. The companion's
 * class rule runs one StandInServer for the whole class, and its baseUrl serves the message image
 * so the first test can check that a picture is attached. posted() polls with sleeps and
 * main-looper idles, so work the service finishes later is still seen, and then requires exactly
 * one notification.
 */
package no.pririno.newsapp.fcm

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import no.nyhetsvarsel.gd.R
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

/** A push message reaches the reader: posted as a notification on its topic's channel, opening its link in the web page. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandInServerRule()
        val server get() = standIn.server
    }

    @Test
    fun aMessageIsPostedOnItsTopicsChannelAndOpensItsLink() {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("articleId", "a1").putExtra("topicId", "e1").putExtra("title", "Hei")
            .putExtra("body", "Nytt fra Norge").putExtra("link", "https://www.news.example/a1")
            .putExtra("image", server.baseUrl + "images/nyheter.png")
        // create() and then startCommand deliver this intent as one incoming message for the
        // service to handle.
        Robolectric.buildService(AmediaFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
        val notification = posted()
        assertEquals("e1", notification.channelId)
        assertEquals("Hei", notification.extras.getCharSequence("android.title").toString())
        assertEquals("Nytt fra Norge", notification.extras.getCharSequence("android.text").toString())
        assertTrue(notification.extras.containsKey("android.picture"))
        // The content intent is a PendingIntent, and its last saved intent is the one a tap would
        // launch; the navigation library's deep-link extras bundle inside it holds the destination
        // arguments.
        val open = shadowOf(notification.contentIntent).savedIntents.last()
        val args = open.getBundleExtra("android-support-nav:controller:deepLinkExtras")!!
        assertEquals("https://www.news.example/a1", args.getString("web_url"))
        assertTrue(args.getBoolean("is_from_notification"))
        // The link opens in the home graph, and the message's articleId travels inside the nested
        // logging_extras bundle.
        assertEquals(R.navigation.nav_graph_home, args.getInt("navigation_start_graph"))
        assertEquals("a1", args.getBundle("logging_extras")!!.getString("articleId"))
    }

    @Test
    fun aMessageWithoutPictureOrBodyIsStillPosted() {
        // Only topicId and title are given, yet a notification is still posted: its text extra is
        // present but empty and it has no picture key.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("topicId", "e1").putExtra("title", "Hei")
        Robolectric.buildService(AmediaFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
        val notification = posted()
        assertEquals("", notification.extras.getCharSequence("android.text").toString())
        assertFalse(notification.extras.containsKey("android.picture"))
    }

    /**
     * Polls for up to 30 seconds, sleeping 50 ms and running queued main-looper work each round.
     * single() then fails if no notification or more than one was posted.
     */
    private fun posted(): android.app.Notification {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val deadline = System.currentTimeMillis() + 30_000
        while (shadowOf(manager).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return shadowOf(manager).allNotifications.single()
    }
}
