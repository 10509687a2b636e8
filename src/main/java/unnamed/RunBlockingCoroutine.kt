package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs a suspending block on the calling scope's dispatcher and suspends until it has completed.
 *
 * @param block the suspending lambda to be executed.
 * @return the result of the block.
 */
class RunBlockingCoroutine(private val block: suspend CoroutineScope.() -> Unit) {
    @OptIn(DelicateCoroutinesApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Throws NullPointerException if the scope's context has no entry under this key.
        val dispatcher = scope.coroutineContext[Colors.dispatcherKey]!! as kotlinx.coroutines.CoroutineDispatcher
        val deferred = CompletableDeferred<Unit>()
        // UNDISPATCHED runs block on this thread until its first suspension.
        GlobalScope.launch(dispatcher, CoroutineStart.UNDISPATCHED) {
            deferred.complete(block())
        }
        // The caller suspends rather than blocks, so the dispatcher thread stays free to resume
        // the block; a block that finished during the undispatched start returns at once.
        return deferred.await()
    }
}
