package unnamed

import android.os.SystemClock

/**
 * The retry decision for one [NetworkRetrier.retryOperation] call: an error that
 * [NetworkErrorMapper] counts as passing is tried again while less than [budgetSeconds] have gone
 * by since this decision was made; after that, or for any other error, the failure is final.
 * Make a new one for each call, as the time is counted from its creation.
 */
class RetryDelays(private val budgetSeconds: Int) : (Throwable) -> Boolean {
    private val startedAt: Long = SystemClock.elapsedRealtime()

    override fun invoke(error: Throwable): Boolean {
        if (!NetworkErrorMapper(error)) {
            return false
        }
        return SystemClock.elapsedRealtime() - startedAt < budgetSeconds * 1000L
    }
}
