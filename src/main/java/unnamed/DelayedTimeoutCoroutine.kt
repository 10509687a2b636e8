/*
 * Waits timeMillis in total, as timeMillis minus 8 and then 8 more. It then fails the owner's
 * pending awaiter, if there is one, with a DelayTimeoutException.
 */
package unnamed

suspend fun DelayedTimeoutCoroutine(timeMillis: Long, owner: ScopedDensity) {
    CoroutineUtils.delay(
        timeMillis - 8L
    )
    CoroutineUtils.delay(
        8L
    )
    val awaiter = owner.awaiter
    if (awaiter != null) {
        val timeout = DelayTimeoutException(
            timeMillis
        )
        awaiter.resumeWith(
            FailureResult(
                timeout
            )
        )
    }
}
