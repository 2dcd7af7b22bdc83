package auth

/**
 * The signed-in user's profile; the app reads the user's uuid.
 */
data class ProfileResponse(val uuid: String?)
