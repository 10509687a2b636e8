/*
 * Logs a failed unfinished-work check, waits for a backoff that grows with l, then returns true.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun UnfinishedWorkCheckCoroutine(e: Throwable, l: Long): Boolean {
    Logger.get().d(UnfinishedWorkRescheduler.TAG, "Cannot check for unfinished work", e)
    // The wait is 30000 ms times l, capped at PERIOD_MILLIS, so l = 3 waits 90000 ms unless the
    // cap is lower.
    val delayMillis = minOf(l * 30000, UnfinishedWorkRescheduler.PERIOD_MILLIS)
    delay(delayMillis)
    return true
}
