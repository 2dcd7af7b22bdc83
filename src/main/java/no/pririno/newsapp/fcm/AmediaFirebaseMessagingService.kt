/*
 * Receives Firebase data messages and turns each one into a notification whose image is fetched
 * first. onCreate injects the fields from the application's Android injector before
 * super.onCreate, so notificationUtil and logger are set before any message arrives.
 * onMessageReceived reads the text fields from the data map, starts a Glide bitmap load of the
 * image URL into a NotificationTarget carrying those fields, the whole map and a size based on the
 * screen, and then logs the receipt.
 */
package no.pririno.newsapp.fcm

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.internal.Preconditions
import notifications.NotificationTarget
import notifications.NotificationUtil
import eventlog.EventLogger
import javax.inject.Inject
import no.pririno.newsapp.api.logging.LogExtras
import dagger.android.HasAndroidInjector

class AmediaFirebaseMessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var notificationUtil: NotificationUtil

    @Inject
    lateinit var logger: EventLogger

    override fun onCreate() {
        application.let {
            // Injection can only come from an application that implements HasAndroidInjector;
            // otherwise the service fails at creation with a message naming both classes.
            if (it !is HasAndroidInjector) {
                throw RuntimeException(
                    "%s does not implement %s".format(
                        it.javaClass.canonicalName,
                        HasAndroidInjector::class.java.canonicalName
                    )
                )
            }
            val injector = it.androidInjector()
            Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", it.javaClass)
            injector.inject(this)
        }
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A missing key becomes an empty string rather than null, so NotificationTarget always
        // receives non-null values.
        val id = (remoteMessage.data["articleId"] ?: "")
        val topicId = (remoteMessage.data["topicId"] ?: "")
        val title = (remoteMessage.data["title"] ?: "")
        val image = (remoteMessage.data["image"] ?: "")
        val link = (remoteMessage.data["link"] ?: "")
        val body = (remoteMessage.data["body"] ?: "")
        val data = remoteMessage.data

        val displayMetrics = notificationUtil.context.resources.displayMetrics
        // Glide loads asynchronously, so the log event below is sent without waiting for the image
        // or the notification.
        Glide.with(notificationUtil.context)
            .asBitmap()
            .load(image)
            .into(
                NotificationTarget(
                    notificationUtil = notificationUtil,
                    articleId = id,
                    title = title,
                    topicId = topicId,
                    link = link,
                    body = body,
                    extras = data,
                    width = displayMetrics.widthPixels,
                    height = displayMetrics.widthPixels
                )
            )

        // The raw data map goes into the log extras unchanged.
        logger.dispatchEvent(
            "SYSTEM_RECEIVED_PUSH_NOTIFICATION", LogExtras.createSystemExtras(
                extras = remoteMessage.data
            )
        )
    }
}
