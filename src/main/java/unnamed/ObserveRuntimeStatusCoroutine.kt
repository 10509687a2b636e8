package unnamed

private suspend fun SettingsViewModel.persistRuntimeStatus() {
    // Cancelling the calling coroutine stops forwarding statuses to onRuntimeStatus.
    CollectionUtils2.collectFlow(
        runtimeRepository.status
    ) { status -> onRuntimeStatus(status) }
}
