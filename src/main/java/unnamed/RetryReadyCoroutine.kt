package unnamed

import kotlinx.coroutines.delay

// Clears the ready target, then exposes it again after the retry wait.
suspend fun retryReadyCoroutine(
    retryTarget: PurchaseGroupKey?,
    retryReadyFor: MutableValueState<PurchaseGroupKey?>
) {
    retryReadyFor.value = null
    if (retryTarget != null) {
        // Waits 15 s; cancelling here leaves retryReadyFor null.
        delay(15000L)
        retryReadyFor.value = retryTarget
    }
}
