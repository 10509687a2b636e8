package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Runs the index task for the safe index on the store's dispatcher.
class SafeIndexLoader(
    private val `this$0`: IndexSelector,
    private val `$safeIndex`: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends this coroutine until the task completes on the store's dispatcher.
        withContext(`this$0`.store.dispatcher, SelectIndexTask(`$safeIndex`, null))
    }
}
