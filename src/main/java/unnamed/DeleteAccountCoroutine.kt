package unnamed

import android.content.Context
import java.util.concurrent.CancellationException

internal suspend fun AuthenticationViewModel.deleteAccountCoroutine(context: Context) {
  val session = sessionManager.newSession()
  if (!sessionManager.tryStart(session)) return
  var accessToken: AccessToken? = null
  val started =
    sessionManager.updateIfCurrent(session) { _, _, credentials ->
      accessToken = credentials
    }
  // Stops if the session was no longer current when credentials were read.
  if (!started) return
  try {
    val token = checkNotNull(accessToken)
    val refresh: suspend () -> Unit = { userRepository.refreshSession() }
    userRepository.executor.execute(
      operationName = "deleteAccount",
      onSuccess = { _ -> },
      onError = { _ -> },
      request = { userRepository.deleteAccount(token, refresh) }
    )
    // Sessions end only after the delete request returns without throwing.
    endSessions(context, target = null, session = session, isAuthenticated = false)
  } catch (c: CancellationException) {
    // Cancellation is rethrown so it is never stored as a delete error.
    throw c
  } catch (e: Exception) {
    // The error is kept only if this session is still current.
    sessionManager.updateIfCurrent(session) { _, _, _ ->
      deleteError = e.message
    }
  }
}
