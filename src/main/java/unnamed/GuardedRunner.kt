/*
 * Runs the initializer for a request on the IO dispatcher, one call at a time under a mutex, and
 * returns success without running once stopped is set.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import unnamed.SingboxPaths as GuardedRequest

object GuardedRunner {
    private val mutex = Mutex()

    @Volatile
    var stopped: Boolean = false

    suspend fun runGuarded(
        request: GuardedRequest
    ): Result<Unit> {
        if (stopped) return Result.success(Unit)

        mutex.lock()
        return try {
            // Checked again after locking, because stopped may be set while this call waits.
            if (stopped) return Result.success(Unit)

            withContext(Dispatchers.IO) {
                SingboxInitializer(request)()
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
