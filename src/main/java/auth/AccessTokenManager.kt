/*
 * Manages an OAuth access token. It stores, reads and deletes the token under one key in encrypted
 * preferences opened through AuthPreferences. It requests a token from the backend and fetches the
 * user profile through a Retrofit AuthApi. A failed token request deletes the stored token, so a
 * later getAccessToken returns null. Profile results are wrapped in Resource, with HTTP and
 * exception failures turned into error messages.
 */
package auth

import android.content.Context
import android.util.Log

import androidx.security.crypto.MasterKeys

import app.di.ApiClient

import app.core2.Resource

import app.di.FlavorBuildConfig

import preferences.AuthPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class AccessTokenManager(
    private val context: Context,
    private val flavorBuildConfig: FlavorBuildConfig
) {
    /**
     * One AuthApi instance is created per manager and shared by the token and profile calls.
     */
    private val authApi: AuthApi = ApiClient.retrofit().create(AuthApi::class.java)

    // Delete access token from system (EncryptedSharedPreferences)
    fun deleteAccessToken() {
        // Any failure opening or editing the preferences is logged and swallowed, so the caller
        // sees no error.
        try {
            val masterKeyAlias =
                AuthPreferences.masterKeyAlias()

            val sharedPreferences =
                AuthPreferences.open(
                    masterKeyAlias,
                    context
                )

            sharedPreferences.edit().apply {
                remove("oauth_access_token")
                // apply writes asynchronously, so the removal may not be on disk yet when this
                // returns.
                apply()
            }
        } catch (e: Exception) {
            Log.e("deleteAccessToken", "Failed to delete access token", e)
        }
    }

    // Save access token to system (EncryptedSharedPreferences)
    fun saveAccessToken(accessToken: String) {
        // Unlike the delete and get methods, this is not in a try block, so preference errors
        // reach the caller.
        AuthPreferences.open(AuthPreferences.masterKeyAlias(), context).edit().putString("oauth_access_token", accessToken).apply()
    }

    // Request access token from backend
    suspend fun requestAccessToken(
        grantCode: String,
        clientId: String,
        clientSecret: String
    ): TokenModel? {
        return try {
            val userAgent =
                "Android ${android.os.Build.VERSION.RELEASE}, gd, version 2000002420"
            // The backend's TokenModel is returned as is; any exception goes to the catch block.
            authApi.requestToken(userAgent, grantCode, clientId, clientSecret)
        } catch (e: Exception) {
            Log.e("GetAccessTokenError", "error getting accesstoken $e")
            // Any failed token request clears the stored token, so getAccessToken returns null
            // afterwards.
            deleteAccessToken() // Delete token on error
            null // Return null on error
        }
    }

    // Fetch access token from system (EncryptedSharedPreferences)
    fun getAccessToken(): String? {
        return try {
            val masterKeyAlias =
                AuthPreferences.masterKeyAlias()

            val sharedPreferences =
                AuthPreferences.open(
                    masterKeyAlias,
                    context
                )

            // Returns null when no token has been stored under the key.
            sharedPreferences.getString("oauth_access_token", null)
        } catch (e: Exception) {
            Log.e(
                "AccessTokenError",
                "Error fetching access token from system: ${e.message}"
            )
            null // Return null if there is an error fetching the token
        }
    }

    // Fetch the user profile data
    suspend fun fetchProfile(accessToken: String): Resource<ProfileResponse> {
        return try {
            // The profile request runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                val userAgentString =
                    "Android ${android.os.Build.VERSION.RELEASE}, gd"
                val bearerToken = "Bearer $accessToken"
                val apiResponse: Response<ProfileResponse> =
                    authApi.getProfile(bearerToken, userAgentString)

                // Any 2xx code counts as success. A null body makes !! throw, and that exception
                // ends up as a "Network Error" result.
                if (apiResponse.code() in 200..299) {
                    Resource.success(apiResponse.body()!!) // Success with profile data
                } else {
                    val errorMessage =
                        "HTTP Error: ${apiResponse.code()} - ${apiResponse.message()}"
                    Resource.error(
                        null,
                        errorMessage
                    ) // Error with message
                }
            }
        } catch (e: Exception) {
            Resource.error(
                null,
                "Network Error: ${e.message ?: "Unknown error"}"
            ) // Network error message
        }
    }
}
