package unnamed

import android.util.Log
import com.torrivo.android.core.network.model.auth.AuthResponse
import java.util.concurrent.CancellationException
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.HttpException

class UserRepository(
    val api: InventoryApi,
    val executor: NetworkRetrier,
    val retryPolicy: ReviewStore,
    val sessionProvider: CookieCache
) {

    /**
     * Runs the block with retries, sharing one session lock across all attempts.
     */
    suspend fun <T : Any> requestWithSession(
        description: String,
        block: suspend (SessionLock) -> T
    ): T {
        // Acquired once before retrying, so every attempt receives the same lock.
        val mark = sessionProvider.acquire()
        return executor.retryOperation(
            description,
            RetryConfig(3, 6),
            ::NetworkErrorMapper
        ) {
            block(mark)
        }
    }

    suspend fun isUserActive(): Boolean {
        val lock = sessionProvider.acquire()
        val response = api.getUserStatus(lock)
        sessionProvider.release(lock)

        if (!response.success || response.data == null) {
            val message = response.error?.message ?: "User status unavailable"
            throw UserStatusException(message)
        }

        // Trimmed and lowercased, so " Active " counts as active; any other status throws.
        return when (response.data.status.trim().lowercase()) {
            "active" -> true
            "inactive" -> false
            else -> throw UserStatusException("Unknown user status")
        }
    }

    /**
     * Returns null on backend failure, a missing email, or any non-cancellation exception.
     */
    suspend fun fetchUserEmail(): String? {
        val lock = sessionProvider.acquire()
        return try {
            val response = api.getUserEmail(lock)
            sessionProvider.release(lock)

            if (!response.success) {
                Log.w("UserRepository", "Backend indicated failure fetching user email")
                return null
            }

            response.data?.torrivoUserEmail
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("UserRepository", "Error fetching user email: ${e.message}")
            null
        }
    }

    /** The signed-in account's session, in the SharedPreferences that [CookieCache] reads the token from. */
    private val session by lazy { DataStore(retryPolicy.context) }

    /**
     * The credentials of a sign-in answer, for the session repository to store: the access token
     * from the body, the refresh token from the cookie that the backend set with it, and the account's
     * backend id from the body's torrivoUserId (the session keeps it under that name, and the rewarded
     * unlock and the purchase sync read it from there); [accountId] is the id the sign-in came with (the
     * Google credential's, none for a temp token).
     */
    fun saveAuthenticatedUser(response: AuthResponse, accountId: String?): CredentialGrant {
        val data = response.data
        if (!response.success || data == null) {
            throw IllegalStateException(response.error?.message ?: "Sign-in answer without credentials")
        }
        val refresh = refreshCookie() ?: throw IllegalStateException("Sign-in answer without a refresh token")
        return CredentialGrant(
            refreshTokenExpiry = refresh.expiresAt,
            refreshToken = refresh.value,
            accessToken = data.torrivoUserAccessToken,
            accountId = data.torrivoUserId,
            authMethod = data.authMethod,
            deviceRegistered = data.isDeviceRegistered,
        )
    }

    /** Makes [token] the access token that requests carry; null signs the requests out. */
    fun setCurrentUserToken(token: String?) {
        val editor = session.prefs().edit()
        if (token.isNullOrBlank()) editor.remove(DataStore.KEY_ACCESS_TOKEN) else editor.putString(DataStore.KEY_ACCESS_TOKEN, token)
        editor.commit()
        sessionProvider.invalidate()
    }

    /** Forgets the signed-in user's token and e-mail; the cookies stay. */
    fun clearCurrentUser() {
        session.prefs().edit().remove(DataStore.KEY_ACCESS_TOKEN).remove(DataStore.KEY_EMAIL).commit()
        sessionProvider.invalidate()
    }

    /** Drops the whole local session: its stored values and every cookie, which ends its revision. */
    fun resetSession() {
        session.prefs().edit().clear().commit()
        sessionProvider.clearCookies()
    }

    /**
     * Gets a new access token with the session's refresh token and returns it; the caller stores
     * it (see [refreshSession]).
     */
    suspend fun updateAccessToken(): String {
        val refreshToken = session.refreshToken() ?: refreshCookie()?.value
            ?: throw TokenRefreshException("No refresh token", null)
        val response = executor.retryOperation("updateAccessToken", RetryConfig(3, 6), ::NetworkErrorMapper) {
            api.fetchAccessToken(AccessTokenRequest(refreshToken))
        }
        val data = response.data
        if (!response.success || data == null) {
            throw TokenRefreshException(response.error?.message ?: "Access token refresh refused", null)
        }
        return data.torrivoUserAccessToken
    }

    /** Renews the access token of the current session and makes requests carry it. */
    suspend fun refreshSession() {
        setCurrentUserToken(updateAccessToken())
    }

    /**
     * Deletes the account of [session], the stored session when the deletion began. The request
     * carries the stored access token (see [AuthInterceptor]); when the backend refuses it as expired
     * or unknown (401), [refresh] renews it and the request is made once more. Throws
     * [DeleteAccountException] when the backend reports failure.
     */
    suspend fun deleteAccount(session: Session2, refresh: suspend () -> Unit) {
        check(session.isActive()) { "No signed-in account to delete" }
        val delete = DeleteAccountCoroutine2(this)
        val request: DeleteAccountRequest = emptyMap()
        try {
            delete(request)
        } catch (e: HttpException) {
            if (e.code() != 401) throw e
            refresh()
            delete(request)
        }
    }

    private fun refreshCookie(): Cookie? =
        sessionProvider.loadForRequest(ApiBaseUrl.map((ApiBaseUrl.VALUE + "v1/auth/refresh").toHttpUrl()))
            .firstOrNull { it.name == "torrivoUserRefreshToken" }
}
