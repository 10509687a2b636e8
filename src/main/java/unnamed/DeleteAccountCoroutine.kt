/*
 * Deletes the account within a session request: it resets the session, snapshots it, calls delete
 * with retries, then ends sessions, and routes any failure to DeleteAccountFailureHandler.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException

internal suspend fun AuthenticationViewModel.deleteAccountCoroutine(context: Context) {
  val session = sessionManager.createRequest()
  if (!sessionManager.resetSession(session)) return
  var accessToken: Session2? = null
  val started =
    sessionManager.runInSessionContext(session) {
      accessToken = sessionManager.snapshotState()
      successFlow.value = true
    }
  // A failed reset or a block that did not run ends silently.
  if (!started) return
  try {
    // accessToken is only assigned inside the block that ran, so it is set here.
    val token = checkNotNull(accessToken)
    val refresh: suspend () -> Unit = { userRepository.refreshSession() }
    userRepository.executor.retryOperation(
      "deleteAccount",
      RetryConfig(3, 6),
      ::NetworkErrorMapper,
    ) { userRepository.deleteAccount(token, refresh) }
    endSessions(context, clientId = null, session = sessionManager.snapshotState(), force = false)
    successFlow.value = false
  } catch (c: CancellationException) {
    throw c
  } catch (e: Exception) {
    sessionManager.runInSessionContext(session, DeleteAccountFailureHandler(this, e))
  }
}
