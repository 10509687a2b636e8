/*
 * Runs a suspending block on a database connection and returns its result.
 */
package unnamed

internal class DbTransactionCoroutine(
    private val db: Database,
    private val block: suspend () -> Any?
) {

    suspend fun run(): Any? {
        return db.useConnection(false, ConnectionBlock(null, block, db, true, false))
    }
}
