/*
 * Verifies the stored token. On success, it reloads the request URL in the WebView and opens,
 * through the link handler, each requestedUrl query value that contains the configured home URL.
 * Otherwise it deletes the access token and starts login when the URL contains the checked path
 * fragment but no access_token. OpenLinkCoroutine runs this as a coroutine body.
 */
package app.webpage

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class LoginRedirectHandler(
    private val client: WebPageViewClient,
    private val view: WebView,
    private val request: WebResourceRequest
) {

    suspend fun invoke() {
        // A missing token gives null, which the == true test treats as a failed verification.
        val isVerified =
            (client.tokenVerifier.token
                ?.let { client.tokenVerifier.requestVerification(it).isSuccess })
        if(isVerified == true){
            view.loadUrl(request.url.toString())
            if (request.url.queryParameterNames.contains("requestedUrl")){
                request.url.getQueryParameters("requestedUrl").forEach {
                    if (it.contains(client.config.homeUrl)){
                        client.linkHandler.navigateToUri(Uri.parse(it))
                    }
                }
            }
        } else {
            client.tokenVerifier.deleteAccessToken()
            if(request.url.toString().contains("no/aid/logg_inn") && !request.url.toString().contains("access_token"))
                client.linkHandler.startLogin(view.context)
        }
    }
}

/** Runs LoginRedirectHandler for an account-host link as a coroutine body (launch's block). */
class OpenLinkCoroutine(
    private val client: WebPageViewClient,
    private val view: WebView,
    private val request: WebResourceRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The handler runs on the caller's thread without dispatching, and this returns
     * COROUTINE_SUSPENDED if the handler suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { LoginRedirectHandler(client, view, request).invoke() }.startCoroutineUninterceptedOrReturn(completion)
}
