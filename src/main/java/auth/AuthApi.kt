/*
 * Declares two Retrofit suspend calls. requestToken posts form fields and returns the parsed
 * TokenModel, throwing on an HTTP error. getProfile returns the raw Response, so the caller checks
 * the status itself.
 */
package auth

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The sign-in server: exchanges an authorization code for a token, and gives the token's profile.
 */
interface AuthApi {
    /**
     * grantType has a default, so callers pass only the code and the client credentials.
     */
    @FormUrlEncoded
    @POST("api/v1/token")
    suspend fun requestToken(
        @Header("User-Agent") userAgent: String,
        @Field("code") grantCode: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String = "authorization_code",
    ): TokenModel

    @GET("api/v1/profile")
    suspend fun getProfile(@Header("Authorization") bearer: String, @Header("User-Agent") userAgent: String): Response<ProfileResponse>
}
