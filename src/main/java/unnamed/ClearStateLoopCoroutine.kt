/*
 * Atomically clears the pending-request flag in the UI state, then calls launchStateUpdate.
 */
package unnamed

suspend fun AdDisplayManager.clearStateLoopCoroutine() {
    val g = uiState
    while (true) {
        val cur = g.value
        val r = cur.copy(isRequestPending = false)
        // If another writer changed the state first, the loop rereads it and retries.
        if (g.compareAndSet(cur, r)) break
    }
    launchStateUpdate()
}
