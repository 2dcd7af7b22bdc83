package app.webpage

import android.webkit.WebResourceRequest
import android.webkit.WebView

class LoginRedirectContinuation(
    private val client: WebPageViewClient,
    private val view: WebView,
    private val request: WebResourceRequest
) {

    suspend fun invoke() {
        // Null when no token is stored, so only a token that verifies counts as logged in.
        val isVerified =
            (client.pageTracker.getToken()
                ?.let { client.pageTracker.verifyToken(it).isSuccess() })
        if(isVerified == true){
            view.loadUrl(request.url.toString())
            if (request.url.queryParameterNames.contains("requestedUrl")){
                request.url.getQueryParameters("requestedUrl").forEach {
                    // Navigates once for each requestedUrl value under the configured base URL.
                    if (it.contains(client.config.baseUrl)){
                        client.linkHandler.navigateToUri(request.url)
                    }
                }
            }
        } else {
            // A failed check drops the stored token; login restarts only on the login path without
            // an access token.
            client.pageTracker.tokenStore.clear()
            if(request.url.toString().contains("no/aid/logg_inn") && !request.url.toString().contains("access_token"))
                client.linkHandler.startLogin(view.context)
        }
    }
}
