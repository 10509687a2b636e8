package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Runs the work unless another run is already in progress, in which case the fallback is returned
suspend fun <T> DnsFilterRepository.GuardedRunner2(fallback: T, work: suspend (String) -> T): T {
    val token = mutex.withLock {
        // stopped stays true for the whole run and is reset in finally, so overlapping callers get
        // the fallback.
        if (!stopped.compareAndSet(false, true)) {
            return fallback
        }
        version.incrementAndGet()
        busyFlow.value = true
        cache.read(CacheKey)
    }
    try {
        return withContext(Dispatchers.IO) {
            runWithFallback({ work(token) }, fallback)
        }
    } finally {
        busyFlow.value = false
        stopped.set(false)
        // A refresh requested during the run is signalled instead of caching the token.
        if (refreshPending.get()) {
            refreshChannel.trySend(Unit)
        } else {
            cache.update(token)
        }
    }
}
