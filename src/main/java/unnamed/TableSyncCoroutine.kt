/*
 * Walks tablesToSync in order and dispatches each entry by ordinal to an owner sync method,
 * passing the shared connection and the entry's array index.
 */
package unnamed

class TableSyncCoroutine(
    private val tablesToSync: Array<TableKind>,
    private val owner: TableSyncOwner,
    private val connection: TransactionScope,
) : suspend (TransactionReceiver) -> Unit {
    override suspend fun invoke(receiver: TransactionReceiver) {
        for ((index, table) in tablesToSync.withIndex()) {
            when (table.ordinal) {
                // Ordinal 0 needs no work; any ordinal above 2 calls UnreachableHelper.fail and
                // stops the loop.
                0 -> {}
                1 -> owner.syncFirst(connection, index)
                2 -> owner.syncSecond(connection, index)
                else -> {
                    UnreachableHelper.fail()
                    return
                }
            }
        }
    }
}
