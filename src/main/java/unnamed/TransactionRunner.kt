package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] while holding a reference on the transaction element of the scope's context.
 *
 * @param block the suspending lambda to execute.
 * @return the result of [block].
 */
class TransactionRunner(private val block: suspend () -> Any?) {
    suspend operator fun CoroutineScope.invoke(): Any? {
        // Throws NullPointerException if the context holds no transaction element.
        val currentTransaction = coroutineContext[gv6.t]!!
        currentTransaction.s.incrementAndGet()
        try {
            return block()
        } finally {
            // always release the reference
            val referenceCount = currentTransaction.s.decrementAndGet()
            // A negative count means more releases than acquisitions, and check throws
            // IllegalStateException.
            check(referenceCount >= 0) {
                "Transaction was never started or was already released."
            }
        }
    }
}
