/*
 * Stateless @JvmStatic wrappers that pass their arguments unchanged to kotlinx.coroutines.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

/** kotlinx.coroutines `launch`, `delay` and `withContext` under these names. */
object CoroutineCalls {
    /**
     * From Kotlin, context and start default to the empty context and DEFAULT. Java callers must
     * pass all four arguments.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launchIn(context, start, block)

    @JvmStatic
    suspend fun delay(timeMillis: Long) {
        // A zero or negative time returns at once, and cancellation ends the wait with
        // CancellationException.
        kotlinx.coroutines.delay(timeMillis)
    }

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
