/*
 * Acknowledges a purchase by fingerprint and reports the outcome through exactly one of two
 * callbacks.
 */
package unnamed

import kotlinx.coroutines.CancellationException

internal suspend fun PurchaseAcknowledgementManager.acknowledgePurchase(
    fingerprint: String,
    onAcknowledged: () -> Unit,
    onFailure: () -> Unit,
) {
    try {
        acknowledger.acknowledge(fingerprint)
        onAcknowledged()
    } catch (cause: CancellationException) {
        throw cause
    } catch (error: Exception) {
        onFailure()
    }
}
