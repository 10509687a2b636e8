package unnamed

/**
 * A snapshot of the persisted session, taken by [SessionRepository2.snapshotState]. [epoch] is the
 * repository's clear counter at the time of the snapshot, so a snapshot taken before a clear never
 * matches again even when the stored values end up identical.
 */
data class Session2(
    val accessToken: String?,
    val refreshToken: String?,
    val refreshTokenExpiry: Long,
    @JvmField val accountId: String?,
    val isDeviceRegistered: Boolean,
    val lastUsedAuthMethod: String?,
    val epoch: Long,
) {
    /** The stored access token. */
    val token: String?
        get() = accessToken

    /** A session is active while it holds an access token. */
    fun isActive(): Boolean = !accessToken.isNullOrEmpty()

    /** Signed in: the session holds an access token ([isActive]). */
    fun isSignedIn(): Boolean = isActive()
}
