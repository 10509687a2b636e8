package unnamed

import android.database.sqlite.SQLiteDatabase

/**
 * Runs suspend blocks inside transactions of the driver's database.
 *
 * @param driver Database driver
 */
class TransactionRunner2(
    val driver: DatabaseDriver
) : TransactionScope, DriverProvider {

    /**
     * Execute a coroutine block within a database transaction.
     *
     * @param mode Transaction mode (DEFERRED, IMMEDIATE, or EXCLUSIVE)
     * @param block Suspend block to execute within the transaction
     * @return Result of the block
     */
    suspend fun <R> runTransaction(
        mode: TransactionMode,
        block: suspend ActiveTransaction.() -> R
    ): R {

        val db = driver.database

        db.inTransaction()

        // Begin the transaction
        when (mode) {
            // DEFERRED begins through reflection only when both methods were found; otherwise it
            // falls back to beginTransaction.
            TransactionMode.DEFERRED -> {
                // Read-only begin through the hidden session API when it is available
                val transactionMode = 0
                val sqLiteDatabase: SQLiteDatabase = db.sqLiteDatabase
                if (SqliteDatabaseWrapper.beginTransactionMethod != null &&
                    SqliteDatabaseWrapper.getThreadSessionMethod != null
                ) {
                    val beginMethod = SqliteDatabaseWrapper.beginTransactionMethod!!
                    val getSessionMethod = SqliteDatabaseWrapper.getThreadSessionMethod!!
                    // Throws IllegalStateException if the thread session lookup returns null.
                    val session = checkNotNull(getSessionMethod.invoke(sqLiteDatabase))
                    beginMethod.invoke(session, transactionMode, null, transactionMode, null)
                } else {
                    db.beginTransaction()
                }
            }
            // IMMEDIATE uses beginTransactionNonExclusive, while EXCLUSIVE uses plain
            // beginTransaction.
            TransactionMode.IMMEDIATE -> db.beginTransactionNonExclusive()
            TransactionMode.EXCLUSIVE -> db.beginTransaction()
        }

        return try {
            val result = block(ActiveTransaction(this))
            // Marked successful only when block returns normally; a throw or cancellation leaves
            // it unmarked, so endTransaction rolls back.
            db.setTransactionSuccessful()
            result
        } finally {
            // Every begin above is matched by this endTransaction, whatever way block exits.
            db.endTransaction()
            db.inTransaction()
        }
    }

    override suspend fun <R> run(mode: TransactionMode, block: suspend ActiveTransaction.() -> R): R {
        return runTransaction(mode, block)
    }

    override suspend fun <R> usePrepared(sql: String, block: (DriverStatement) -> R): R {
        // use closes the prepared statement even when block throws.
        return driver.prepare(sql).use { block(it) }
    }

    override fun getConnection(): DriverConnection {
        // The driver itself serves as the connection.
        return driver
    }

    override suspend fun isInTransaction(): Boolean {
        return driver.database.inTransaction()
    }
}
