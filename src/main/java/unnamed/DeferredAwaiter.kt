/*
 * Lets a scope-taking coroutine block suspend until a deferred expression completes, returning its
 * value or rethrowing its failure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class DeferredAwaiter(private val deferred: Deferred<Expression>) : suspend (CoroutineScope) -> Expression {
    override suspend fun invoke(scope: CoroutineScope): Expression {
        return deferred.await()
    }
}
