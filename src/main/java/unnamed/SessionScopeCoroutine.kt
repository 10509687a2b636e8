/*
 * Publishes the session while it is awaited, then clears it on completion, failure or
 * cancellation.
 */
package unnamed

internal suspend fun SessionHolder.sessionScopeCoroutine(localSession: LocalSession) {
  try {
    sessionState.value = localSession
    localSession.sessionHandle.awaitSession()
  } finally {
    sessionState.value = null
  }
}
