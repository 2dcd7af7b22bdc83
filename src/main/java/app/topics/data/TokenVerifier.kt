package app.topics.data

import androidx.annotation.VisibleForTesting
import no.pririno.newsapp.api.login.VerifyTokenModel
import auth.AccessTokenManager
import app.core2.ResourceStatus

class TokenVerifier(private val authenticator: AccessTokenManager) {

    val token get() = authenticator.getAccessToken()

    /**
     * The token is read once and passed on; false when there is none or the profile fetch fails.
     */
    suspend fun verifyToken() : Boolean {
        return  requestVerification(token).isSuccess == true
    }

    @VisibleForTesting
    suspend fun requestVerification(token: String?): VerifyTokenModel {
        // Without a token no request is made and verification fails with no uuid.
        if (token == null) return VerifyTokenModel(null, false)

        val resource = authenticator.fetchProfile(token)
        return VerifyTokenModel(
            uuid = resource.data?.uuid,
            isSuccess = resource.status == ResourceStatus.SUCCESS)
    }

}
