package app.navigation

import no.pririno.newsapp.api.login.VerifyTokenModel
import no.pririno.newsapp.webpage.WebPageFragment

/**
 * Requests an access token for the authorization code and saves it, then verifies the stored token.
 *
 * A token that fails verification is deleted. The UUID is saved to the local storage and the token
 * is passed to the web site.
 */
internal suspend fun loginToken(
    topicsViewModel: TopicsViewModel,
    authorization_code: String,
    client_id: String,
    redirect_uri: String
) {
    // Saves a token only when the request returns a body; otherwise any previously stored token is
    // verified below.
    topicsViewModel.authenticator.requestAccessToken(
        authorization_code,
        clientId = client_id,
        clientSecret = redirect_uri
    )?.let { body ->
        topicsViewModel.authenticator.saveAccessToken(body.access_token)
    }
    topicsViewModel.authenticator.token?.also { access_token ->
        val verifyTokenModel: VerifyTokenModel? =
            topicsViewModel.authenticator.requestVerification(token = access_token)
        // A null or failed verification deletes the token, and the UUID is stored only on success.
        if (verifyTokenModel == null || verifyTokenModel.isSuccess == false) topicsViewModel.authenticator.deleteAccessToken()
        else verifyTokenModel.uuid?.let { topicsViewModel.storageUtils.saveUuid(it) }
        // The page is reloaded with the token only when it verified.
        verifyTokenModel?.also { if (it.isSuccess == true) updatePage(topicsViewModel, it, access_token) }
    }
        ?: topicsViewModel.authenticator.deleteAccessToken()
}

/**
 * Stores the UUID again, which repeats the store already made on success.
 */
private suspend fun updatePage(topicsViewModel: TopicsViewModel, it: VerifyTokenModel, access_token: String) {
    it.uuid?.let { topicsViewModel.storageUtils.saveUuid(it) }

    topicsViewModel.navigationController.let { navigationController: NavigationControllerImpl ->
        val url = topicsViewModel.uriUtils.getWebUrl(access_token)
        (navigationController.selectedNavHostFragment.value?.childFragmentManager?.primaryNavigationFragment as? WebPageFragment)?.let {
            it.viewBinding?.webView?.loadUrl(url)
        }
    }
}
