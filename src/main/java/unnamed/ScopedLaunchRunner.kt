package unnamed

import kotlinx.coroutines.withContext

// Runs the update on the source's dispatcher.
private class ScopedLaunchRunner(private val provider: ServerListProvider) {
    suspend operator fun invoke() {
        withContext(provider.source.dispatcher) {
            // The collect suspends until the servers flow completes, and all of it runs on this
            // dispatcher.
            provider.source.servers.collect(provider.listStateUpdater)
        }
    }
}
