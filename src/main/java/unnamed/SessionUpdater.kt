/*
 * Forwards the session id, completion flag and time to store.dao.updateState and returns its
 * result.
 */
package unnamed

suspend fun SessionUpdater(store: BillingRecoveryRepository, sessionId: String, complete: Boolean, now: Long): Any? {
    return store.dao.updateState(sessionId, complete, now)
}
