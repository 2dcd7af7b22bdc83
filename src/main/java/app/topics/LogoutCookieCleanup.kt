/*
 * Stores the token check result in mutableLoading; unless it is true (false or null), all WebView
 * cookies are removed and flushed.
 */
package app.topics

class LogoutCookieCleanup(private val owner: MyFeedViewModel) {
    suspend fun run() {
        owner.mutableLoading.value = owner.loginRepository.verifyToken()
        if (owner.mutableLoading.value != true) {
            android.webkit.CookieManager.getInstance().removeAllCookies(null)
            android.webkit.CookieManager.getInstance().flush()
        }
    }
}
