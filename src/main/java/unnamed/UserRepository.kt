package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

class UserRepository(
    val api: InventoryApi,
    private val executor: NetworkRetrier,
    private val retryPolicy: ReviewStore,
    private val sessionProvider: CookieCache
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

            response.data?.userEmail
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("UserRepository", "Error fetching user email: ${e.message}")
            null
        }
    }
}
