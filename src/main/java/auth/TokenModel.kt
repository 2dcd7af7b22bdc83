package auth

/**
 * Holds an access token with its token type, as returned by requestAccessToken.
 */
data class TokenModel(val access_token: String, val token_type: String)
