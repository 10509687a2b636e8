package unnamed

private suspend fun SessionViewModel.persistRuntimeStatus() {
    // Cancelling the calling coroutine stops forwarding statuses to onRuntimeStatus.
    CollectionUtils2.collectFlow(
        runtimeRepository.status
    ) { status -> onRuntimeStatus(status) }
}

/** The VPN status collector that SessionViewModel's init launches (the function above). */
internal suspend fun SessionViewModel.ObserveRuntimeStatusCoroutine() = persistRuntimeStatus()
