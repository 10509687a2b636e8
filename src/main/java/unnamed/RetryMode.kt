package unnamed

/** Named [RetryPolicy] settings for [NetworkRetrier.retryOperation]. */
enum class RetryMode(private val attempts: Int, private val delayMs: Long) : RetryPolicy {
    /** Three attempts in all, one second apart. */
    DEFAULT(3, 1000L);

    override fun maxAttempts(): Int = attempts

    override fun delayMillis(): Long = delayMs
}
