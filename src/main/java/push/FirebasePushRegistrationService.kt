package push

import com.google.firebase.messaging.FirebaseMessaging

/**
 * Registers this install for push: FCM is switched on and the install's token (the address FCM
 * delivers to) is fetched and kept.
 */
class FirebasePushRegistrationService {
    var token: String? = null
        private set

    fun register() {
        val messaging = FirebaseMessaging.getInstance()
        messaging.isAutoInitEnabled = true
        // token stays null until a fetch succeeds; a failed fetch leaves it unchanged.
        messaging.token.addOnSuccessListener { token = it }
    }
}
