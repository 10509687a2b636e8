package unnamed

import kotlinx.coroutines.delay

/**
 * Stores the current time once a minute, the first time one minute after start.
 */
internal suspend fun ProviderTimestamp.updatePeriodically() {
    
    // Runs until the coroutine is cancelled, which takes effect during the delay.
    while (true) {
        delay(60_000)
        value = System.currentTimeMillis()
    }
}
