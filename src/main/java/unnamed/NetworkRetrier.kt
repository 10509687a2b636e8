/*
 * Runs a suspending operation up to the policy's attempt count, waiting the policy's delay before
 * each attempt after the first. Failures are logged, and one rejected by shouldRetry is thrown at
 * once.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

class NetworkRetrier {
    suspend fun <T> retryOperation(
        tag: String,
        policy: RetryPolicy,
        shouldRetry: (Throwable) -> Boolean,
        operation: suspend () -> T
    ): T {
        val maxAttempts = policy.maxAttempts()
        var attempt = 0

        var failure: Throwable? = null

        while (attempt < maxAttempts) {
            val throwable: Throwable

            try {
                if (attempt > 0) {
                    delay(policy.delayMillis())
                }
                return operation()
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation from being counted as a failed attempt
                // and retried.
                throw e
            } catch (error: Throwable) {
                throwable = error
            }

            attempt++
            Log.w(
                "NetworkRetrier",
                "[$tag] Attempt ${attempt}/${policy.maxAttempts()} failed: ${throwable.message}"
            )

            if (!shouldRetry(throwable)) {
                throw throwable
            }

            if (attempt == policy.maxAttempts()) {
                Log.e("NetworkRetrier", "[$tag] All ${policy.maxAttempts()} attempts failed")
            }

            failure = throwable
        }

        // With maxAttempts 3 and three retryable failures, the third error is thrown; with
        // maxAttempts of zero or less the loop never runs, so the RuntimeException is thrown.
        throw failure ?: RuntimeException("[$tag] Operation failed after all retries")
    }
}
