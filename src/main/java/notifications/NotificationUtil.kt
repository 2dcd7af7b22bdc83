package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * The app's access to the system notifications: its channels (one per topic or team) and the
 * manager the screens ask whether notifications are on.
 */
class NotificationUtil(val context: Context) {
    /**
     * Looked up once, at construction.
     */
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun createChannel(id: String, name: String, description: String?, importance: Int) {
        // Below API 26 there are no channels, so this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(id, name, importance)
            channel.description = description
            // Creating an existing id only updates its name and description.
            notificationManager.createNotificationChannel(channel)
        }
    }
}
