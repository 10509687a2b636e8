package unnamed

/** How often [NetworkRetrier.retryOperation] tries an operation, and how long it waits in between. */
interface RetryPolicy {
    /** Attempts in all, the first one included. */
    fun maxAttempts(): Int

    /** The wait before each attempt after the first, in milliseconds. */
    fun delayMillis(): Long
}
