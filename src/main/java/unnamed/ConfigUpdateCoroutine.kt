/*
 * Sets previousCountry to the normalized value with a read, copy and compareAndSet loop that
 * retries whenever another writer changed connectState in between.
 */
package unnamed

private suspend fun ConnectViewModel.performManualConfigUpdate(normalized: String) {
    val stateFlow = (connectState)
    while (true) {
        val snapshot = stateFlow.value
        val updated = snapshot.copy(
            previousCountry = normalized
        )
        if (stateFlow.compareAndSet(snapshot, updated)) break
    }
}
