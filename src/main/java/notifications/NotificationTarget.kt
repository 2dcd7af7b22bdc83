/*
 * Acts as a Glide target: both the loaded and the failed callback end in post, which builds and
 * shows one notification. post builds a deep-link pending intent to the home graph's web page,
 * makes sure a channel for the topic exists, and posts under an id taken from the article id.
 */
package notifications

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import app.webpage.WebPageFragmentArgs
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import no.nyhetsvarsel.gd.R
import no.pririno.newsapp.android.MainActivity

/**
 * Receives a push message's picture and posts the message as a notification on its topic's channel
 * (without the picture when it cannot be loaded). Opening it shows the link in the home tab's web
 * page, marked as opened from a notification, with the message data for logging.
 */
class NotificationTarget(
    private val notificationUtil: NotificationUtil,
    private val articleId: String,
    private val title: String,
    private val topicId: String,
    private val link: String,
    private val body: String,
    private val extras: Map<String, String>,
    width: Int,
    height: Int
) : CustomTarget<Bitmap>(width, height) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = post(resource)

    override fun onLoadFailed(errorDrawable: Drawable?) = post(null)

    /**
     * Nothing is held that needs releasing when Glide clears the target, so this is a no-op.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    private fun post(picture: Bitmap?) {
        val context = notificationUtil.context
        val arguments = WebPageFragmentArgs(link, null, false, true).toBundle().apply {
            putInt("navigation_start_graph", R.navigation.nav_graph_home)
            putBundle("logging_extras", Bundle().apply { extras.forEach { (key, value) -> putString(key, value) } })
        }
        val contentIntent = NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.nav_graph_home)
            .setDestination(R.id.webPageFragment)
            .setArguments(arguments)
            .createPendingIntent()
        // Channels exist only from API 26 (O). Older versions skip this check, and the builder's
        // channel id has no effect there. On newer versions a missing channel is created with high
        // importance, using the topic id as both its id and its visible name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationUtil.notificationManager.getNotificationChannel(topicId) == null) {
            notificationUtil.createChannel(topicId, topicId, null, NotificationManager.IMPORTANCE_HIGH)
        }
        val notification = NotificationCompat.Builder(context, topicId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .apply { picture?.let { setLargeIcon(it).setStyle(NotificationCompat.BigPictureStyle().bigPicture(it)) } }
            .build()
        // The notification id is the article id's hashCode, so a second push for the same article
        // replaces the first. Two different article ids with equal hashes would also replace each
        // other.
        notificationUtil.notificationManager.notify(articleId.hashCode(), notification)
    }
}
