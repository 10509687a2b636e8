/*
 * Runs a suspending billing step only if the active session still matches the one it started for.
 * Cancellation is rethrown, BillingResponseException is swallowed, and any other failure is logged
 * and reported.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

internal suspend fun YearlyPurchaseViewModel.runBillingOperation(
    originatingSessionId: String?,
    block: suspend () -> Unit,
    operation: String,
) {
    try {
        // A null originatingSessionId skips the session check, so block always runs.
        if (originatingSessionId != null && sessionStateManager.activeSession.value?.sessionId != originatingSessionId) return
        block()
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (billingFailure: BillingResponseException) {
        return
    } catch (error: Throwable) {
        Log.e("SampleBillingVM", "Google Play $operation failed: ${error.message}", error)
        billingManager.reportBillingIssue(error.message ?: "Google Play $operation failed.", originatingSessionId)
    }
}
