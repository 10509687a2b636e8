/*
 * Wakes the engine's command server and catches any failure into a Result.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun SingboxEngine.wakeCommandServer(): Result<Unit> = coroutineScope {
    runCatching {
        val server = commandServer ?: throw IllegalStateException("sing-box command server is not running")
        server.wake()
    }
}
