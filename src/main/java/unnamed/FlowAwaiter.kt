package unnamed

import kotlinx.coroutines.flow.first

// Waits for the first value emitted by the loader's flow.
private class FlowAwaiter(private val loader: ConfigLoader) {
    /**
     * Suspends until the first emission. Throws NoSuchElementException if the flow completes
     * empty.
     */
    suspend operator fun invoke() = loader.channel.first()
}
