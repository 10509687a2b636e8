/*
 * Runs TransactionBlock in an immediate transaction and returns its maintenance windows, or an
 * empty set when a transaction is already open or an SQLException is thrown.
 */
package unnamed

import android.database.SQLException

class SafeQueryRunner(
    private val database: QueryDatabase
) {
    suspend operator fun invoke(transactionScope: TransactionScope): Set<MaintenanceWindow> {
        if (transactionScope.isInTransaction()) {
            return emptySet()
        }
        return try {
            transactionScope.transaction(
                mode = TransactionMode.IMMEDIATE,
                block = TransactionBlock(database)
            )
        } catch (exception: SQLException) {
            emptySet()
        }
    }
}
