package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's remote config: Firebase Remote Config with the app's defaults (an XML resource).
 */
class RemoteConfigRepository(defaults: Int) {
    /**
     * The defaults are applied asynchronously, so early reads may not see them yet.
     */
    val config: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(defaults) }
}

/**
 * Keys with no remote value and no default read as false.
 */
fun FirebaseRemoteConfig.isEnabled(key: String): Boolean = getBoolean(key)
