/*
 * Acknowledges a gift prompt through the owner's acknowledger and calls the failure callback when
 * that throws.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class FailureCallbackRunner(
    private val owner: GiftPurchaseController,
    private val prompt: GiftState,
    private val onFailure: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            owner.acknowledger.acknowledge(prompt)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being reported as
            // a failure.
            throw e
        } catch (e: Exception) {
            onFailure()
        }
    }
}
