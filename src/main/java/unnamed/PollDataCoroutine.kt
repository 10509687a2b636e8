/*
 * Collects statusRepository.updates and passes each value to onPollingUpdate.
 */
package unnamed

private suspend fun SettingsViewModel.runPollingCoroutine() {
    CollectionUtils2.collectFlow(
        statusRepository.updates
    ) { value -> onPollingUpdate(value) }
}
