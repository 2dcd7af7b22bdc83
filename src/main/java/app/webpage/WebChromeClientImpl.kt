/*
 * Adds two features to a WebView: full-screen custom views and file uploads. A custom view is
 * added to the activity's decor view and removed from it again. Only one such view is tracked at a
 * time. A file chooser request stores the page's callback and starts a system content picker from
 * the fragment. This class never invokes that callback, so whoever handles the fragment's activity
 * result must deliver the URIs to it.
 */
package app.webpage

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class WebChromeClientImpl(private val fragment: Fragment) : WebChromeClient() {
    /**
     * The activity is captured once, when the client is constructed.
     */
    private val activity: FragmentActivity? = fragment.activity
    private var customView: View? = null
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onHideCustomView() {
        super.onHideCustomView()
        (activity?.window?.decorView as FrameLayout).removeView(customView)
        customView = null
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)

        // A show request while a view is already displayed hides the current view rather than
        // replacing it.
        if (customView != null) {
            onHideCustomView()
        } else {
            customView = view
            (activity?.window?.decorView as FrameLayout).addView(
                customView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // The callback is kept in the public field for the code that receives the picker's result.
        this.filePathCallback = filePathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // The wildcard type allows any file, and EXTRA_MIME_TYPES then narrows the picker to
            // the page's accept types.
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.acceptTypes)
        }
        fragment.startActivityForResult(intent, CHOOSE_FILE_REQUEST_CODE)
        // Returning true tells the WebView that the chooser is handled and its callback will be
        // used.
        return true
    }

    companion object {
        /**
         * The request code that identifies this picker's result in the fragment's activity-result
         * handling.
         */
        const val CHOOSE_FILE_REQUEST_CODE = 106
    }
}
