package unnamed

/** A fixed [RetryPolicy]: [attempts] tries in all, [delayMs] milliseconds apart. */
data class RetryConfig(val attempts: Int, val delayMs: Long) : RetryPolicy {
    override fun maxAttempts(): Int = attempts

    override fun delayMillis(): Long = delayMs
}
