package app.core2

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper

/**
 * Whether the device is online, as live data: while observed, the network callback re-checks the
 * connection a second after each network change and posts the new state.
 */
@Suppress("DEPRECATION")
class NetworkMonitor(context: Context) : androidx.lifecycle.MutableLiveData<Boolean>() {
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)

    @JvmField
    val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /**
     * Lazy, so one instance is both registered and unregistered; unregistering needs the instance
     * that was registered.
     */
    private val networkCallback by lazy { NetworkChangeCallback(this) }

    /**
     * With no active network activeNetworkInfo is null, which counts as offline.
     */
    fun checkConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    override fun onActive() {
        // Set before registering, so a new observer gets a state without waiting for a network
        // change.
        value = checkConnected()
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
