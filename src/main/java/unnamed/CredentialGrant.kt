package unnamed

/**
 * Credentials returned by a sign-in, in the order [AuthenticateUser] builds them, to be saved by
 * [SessionRepository2].
 */
data class CredentialGrant(
    val refreshTokenExpiry: Long,
    val refreshToken: String,
    val accessToken: String,
    val accountId: String?,
    val authMethod: String?,
    val deviceRegistered: Boolean,
)
