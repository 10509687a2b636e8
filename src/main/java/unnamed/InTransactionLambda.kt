/*
 * Wraps the block and its read-only and transaction flags in a TransactionCoroutine, then runs it
 * through the database's useConnection.
 */
package unnamed

internal suspend fun <T> runInTransaction(
    db: DatabaseWrapper,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: suspend (TransactionCoroutine) -> T
): T {
    return db.useConnection(
        isReadOnly,
        TransactionCoroutine(block = block, db = db, inTransaction = inTransaction, isReadOnly = isReadOnly)
    )
}
