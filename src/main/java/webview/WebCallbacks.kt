package webview

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.lifecycle.viewModelScope
import app.webpage.WebPageCallbacks
import app.webpage.showSubscribeDialog
import kotlinx.coroutines.launch

/**
 * The methods the web page calls on the "pushapp" JavaScript bridge.
 */
abstract class WebCallbacks {
    /**
     * The page offers a subscription to the topic of the article at this URL (or path): its path
     * segments find the topic, whose impressions decide whether the offer shows.
     */
    @JavascriptInterface
    fun showSubscribeDialog(url: String) {
        // This only works on instances that are also WebPageCallbacks; any other subclass throws
        // ClassCastException here.
        val viewModel = (this as WebPageCallbacks).fragment.webPageViewModel
        val pathSegments = Uri.parse(url).pathSegments.toTypedArray()
        // Bridge calls arrive off the main thread; viewModelScope runs the work on the main
        // dispatcher.
        viewModel.viewModelScope.launch { viewModel.showSubscribeDialog(pathSegments) }
    }
}
