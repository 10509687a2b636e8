package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

private suspend fun LaunchInCoroutine(flow: Flow<*>) {
    // Suspends until the flow completes or this coroutine is cancelled.
    flow.collect(TerminalCollector)
}

/**
 * The suspend block that Java launches (`new LaunchInCoroutine(..., null)`), running the function above as a
 * coroutine; the trailing continuation is the one a compiled suspend lambda is built with.
 */
class LaunchInCoroutine(
    private val flow: Flow<*>,

    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LaunchInCoroutine(flow)
    }
}
