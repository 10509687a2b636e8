/*
 * Runs the block on the raw connection when no transaction is wanted; otherwise it runs inside a
 * transaction, syncing the change tracker before a write and refreshing it afterwards.
 */
package unnamed

suspend fun <R> TransactionScope.TransactionalPerformCoroutine(
    inTransaction: Boolean,
    isReadOnly: Boolean,
    databaseWrapper: DatabaseWrapper,
    block: (DatabaseConnection) -> R
): R {
    if (!inTransaction) {
        val connection = (this as RawConnectionHolder).rawConnection()
        return block(connection)
    }

    // Writes take an immediate transaction, and reads take a deferred one.
    val mode = if (!isReadOnly) TransactionMode.IMMEDIATE else TransactionMode.DEFERRED

    if (!isReadOnly) {
        if (!isInTransaction()) {
            databaseWrapper.changeTracker().sync()
        }
    }
    val result = withTransaction(mode) { BlockInvokeCoroutine(this, block) }
    // Read-only runs return here, skipping the tracker refresh.
    if (isReadOnly) return result

    if (!isInTransaction()) {
        val tracker = databaseWrapper.changeTracker()
        tracker.delegate.refresh(tracker.startCallback, tracker.endCallback)
    }
    return result
}
