package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

private suspend fun YearlyPurchaseViewModel.runBillingOperation(
    originatingSessionId: String?,
    block: suspend () -> Unit,
    operation: String,
) {
    try {
        // A session mismatch skips the block; a null session id always runs it.
        if (originatingSessionId != null && !stateHolder.matchesSessionAccount(originatingSessionId)) return
        block()
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (billingFailure: BillingException) {
        // BillingException is swallowed without logging or reporting.
        return
    } catch (error: Throwable) {
        Log.e("SampleBillingVM", "Google Play $operation failed: ${error.message}", error)
        config.setBillingIssue(error.message ?: "Google Play $operation failed.", originatingSessionId)
    }
}
