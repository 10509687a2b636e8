/*
 * Reads the first general value from the settings flow and, if it is non-null and read without
 * error, copies it into the state.
 */
package unnamed

class RuleFetchCoroutine(
    private val viewModel: ProxySettingsViewModel
) {
    suspend fun run() {
        val value = runCatching { CollectionUtils2.firstValue(viewModel.settings.generalFlow) as String? }.getOrNull()
        if (value != null) {
            val flow = viewModel.stateFlow
            flow.value = flow.value.copy(general = value)
        }
    }
}
