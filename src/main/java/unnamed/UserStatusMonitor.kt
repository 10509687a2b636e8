/*
 * Fetches the user's status for a session, publishes it through two StateFlows and launches a
 * cleanup on a main-thread scope when the result is not active. checkUserStatus is the entry
 * point, and onUserInactive runs cleanupHandler if one is set, otherwise sessionCleanupCoroutine.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Checks whether the signed-in user is still active and triggers cleanup when not.
 */
class UserStatusMonitor(
	val userRepository: RoleRemoteSource,
	val statusFlow: SessionRepository2
) {

    var isActive = false
    var cleanupHandler: (suspend (Session2) -> Unit)? = null

    /** The app reset that AppControlViewModel hands in: it replaces the default cleanup ([cleanupHandler]). */
    var onReset: (suspend (Session2) -> Unit)?
        get() = cleanupHandler
        set(value) {
            cleanupHandler = value
        }

    /**
     * SupervisorJob keeps one failed cleanup launch from cancelling the scope and the launches
     * after it.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val activeFlag = MutableStateFlow(true)
    val inactiveFlag = MutableStateFlow(false)

    suspend fun checkUserStatus(session: Session2) {
        try {
            val status = statusFlow.fetchStatus(session) { UserStatusLoader() }
            // Only ACTIVE, INACTIVE and REJECTED change state; any other status returns with both
            // flags untouched.
            if (status != UserStatus.ACTIVE && status != UserStatus.INACTIVE && status != UserStatus.REJECTED) {
                return
            }
            // REJECTED counts as not active, so it also sets inactiveFlag and triggers cleanup.
            statusFlow.updateIfUnchanged(session) {
                val active = status == UserStatus.ACTIVE
                activeFlag.value = active
                inactiveFlag.value = !active
                if (!active) {
                    onUserInactive(session)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("UserStatusMonitor", "Status check error: " + e.message)
        }
    }

    fun onUserInactive(session: Session2) {
        Log.w("UserStatusMonitor", "User is inactive \u2014 triggering cleanup")
        val handler = cleanupHandler
        if (handler != null) {
            scope.launch { handler(session) }
            return
        }
        scope.launch { sessionCleanupCoroutine(session) }
    }
}
