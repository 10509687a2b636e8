package unnamed

import kotlinx.coroutines.flow.Flow

private suspend fun LaunchInCoroutine(flow: Flow<*>) {
    // Suspends until the flow completes or this coroutine is cancelled.
    flow.collect(TerminalCollector)
}
