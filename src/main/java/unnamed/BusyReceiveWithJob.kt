/*
 * Launches a helper job in the given scope, then waits on busyReceive for its result.
 */
package unnamed

import kotlinx.coroutines.cancel

import kotlinx.coroutines.Job

import kotlinx.coroutines.CoroutineScope

class BusyReceiveWithJob(
    private val busyReceive: BusyReceive
) {
    suspend operator fun invoke(scope: CoroutineScope): ResultValue {
        val f: Job = Launcher.launch(scope, null, null, BusyWaitBlock(2, null), 3)
        // The helper job is cancelled whether receiving succeeds or fails.
        try {
            // The received value is cast to ResultValue, so any other type throws.
            return busyReceive.receive() as ResultValue
        } finally {
            f.cancel(null)
        }
    }
}
