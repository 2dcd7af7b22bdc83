/*
 * Wraps AccessTokenManager: reading, saving and deleting the token pass straight through. A token
 * counts as valid only when fetching the profile with it succeeds.
 */
package app.topics.data

import androidx.annotation.VisibleForTesting
import no.pririno.newsapp.api.login.VerifyTokenModel
import auth.AccessTokenManager
import app.core2.ResourceStatus

class TokenVerifier(private val authenticator: AccessTokenManager) {

    val token get() = authenticator.getAccessToken()

    fun saveAccessToken(accessToken: String) = authenticator.saveAccessToken(accessToken)

    fun deleteAccessToken() = authenticator.deleteAccessToken()

    /** Exchanges a login's code for a token at the sign-in server; null when that fails. */
    suspend fun requestAccessToken(grantCode: String, clientId: String, clientSecret: String) =
        authenticator.requestAccessToken(grantCode, clientId, clientSecret)

    /**
     * Uses the currently stored token; any non-SUCCESS profile status yields false.
     */
    suspend fun verifyToken() : Boolean {
        return  requestVerification(token).isSuccess == true
    }

    @VisibleForTesting
    suspend fun requestVerification(token: String?): VerifyTokenModel {
        // With no stored token, the method reports failure without calling the profile endpoint.
        if (token == null) return VerifyTokenModel(null, false)

        val resource = authenticator.fetchProfile(token)
        return VerifyTokenModel(
            uuid = resource.data?.uuid,
            isSuccess = resource.status == ResourceStatus.SUCCESS)
    }

}
