/*
 * Runs a block against the database. Outside a transaction it passes the connection straight to
 * the block. Inside one, it runs the block through withTransaction. A write that starts the
 * outermost transaction holds the wrapper's transaction lock around the block.
 */
package unnamed

internal suspend fun TransactionScope.transactionCoroutine(databaseWrapper: DatabaseWrapper, inTransaction: Boolean, isReadOnly: Boolean, block: (SqlConnection) -> Any?): Any? {
    if (!inTransaction) {
        // On this path no transaction is opened and the lock is never touched.
        return block((this@transactionCoroutine as ConnectionAccessor).connection())
    }
    // Read-only work uses DEFERRED mode and writes use IMMEDIATE.
    val transactionMode = if (isReadOnly) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
    // Only a write that opens the outermost transaction takes and releases the lock
    if (!isReadOnly && !this@transactionCoroutine.isTransactionActive()) {
        databaseWrapper.getTransactionLock().acquire()
    }
    val result = this@transactionCoroutine.withTransaction(transactionMode, blockInlinedCoroutine(block = block, parent = null))
    if (!isReadOnly && !this@transactionCoroutine.isTransactionActive()) {
        val transactionLock = databaseWrapper.getTransactionLock()
        val coroutineContextElement = transactionLock.contextElement
        coroutineContextElement.release(transactionLock.onReleaseStart, transactionLock.onReleaseEnd)
    }
    return result
}
