/*
 * Suspend block that wraps the given block in a TransactionBlockCoroutine, runs it through the
 * database's useConnection, and returns its result.
 */
package unnamed

class TransactionLambda(
    private val db: DatabaseWrapper,
    private val block: Function1<Any?, Any?>,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return db.useConnection(false, TransactionBlockCoroutine(true, false, db, block))
    }
}
