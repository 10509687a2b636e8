/*
 * Runs a suspending block either directly or through the scope's a with a transaction mode,
 * deferred for read-only work and immediate otherwise, and for a writable, non-nested run makes
 * one call on thisInternalPerform.f() before the block and one after it.
 */
package unnamed

internal class TransactionBlockCoroutine<T>(
    private val inTransaction: Boolean,
    private val isReadOnly: Boolean,
    private val thisInternalPerform: xn5,
    private val block: suspend () -> T
) {

    suspend operator fun invoke(scope: kv6): T {
        return invokeSuspend(scope = scope)
    }

    suspend fun invokeSuspend(scope: kv6): T {
        if (inTransaction) {
            val mode = if (isReadOnly) jv6.DEFERRED else jv6.IMMEDIATE
            if (!isReadOnly && !scope.d()) {
                // Only for a writable transaction that is not nested in another one.
                thisInternalPerform.f().a()
            }
            val runBlock = scope.a(mode) { block() }
            // Re-checks the same condition used before the block, after the block has returned.
            if (!isReadOnly && !scope.d()) {
                val tracker = thisInternalPerform.f()
                tracker.b.e(tracker.e, tracker.f)
            }
            return runBlock
        }
        return block()
    }
}
