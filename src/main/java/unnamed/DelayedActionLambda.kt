/*
 * Waits the given number of milliseconds, then asks the manager to refresh its flags.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun DelayedActionLambda(delayMs: Long, manager: FeatureFlagManager) {
    delay(delayMs)
    manager.refreshFlags(true)
}
