/*
 * Runs block through db.runTransaction, keeping the transaction flag only when the database is
 * closed or not in read-only mode.
 */
package unnamed

suspend fun <V> runInTransaction(db: DatabaseWrapper, inTransaction: Boolean, isReadOnly: Boolean, block: suspend () -> V): V? {
    val actualInTransaction = (!db.isOpen || !db.isReadOnlyMode) && inTransaction
    val coroutine = TransactionalPerformCoroutine<V>(block, db, actualInTransaction, isReadOnly)
    return db.runTransaction(isReadOnly, coroutine)
}
