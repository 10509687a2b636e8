/*
 * Sends a rule's new active status to the repository and updates the view-model state. On failure
 * it calls restart(false) and stores the exception's message or a fallback string. On success it
 * launches a refresh. Loading ends in both cases.
 */
package unnamed

import com.torrivo.android.R

class RuleStatusUpdater(
    private val viewModel: ProxySettingsViewModel,
    private val target: ActiveRule,
    private val isActive: Boolean
) {
    suspend fun run() {
        val r = runCatching { viewModel.repository.updateProxyRuleStatus(target.id, isActive) }
        val flow = viewModel.stateFlow
        // Any exception from the repository call is caught by runCatching, so a failed update
        // becomes an error message and is not thrown.
        if (r.isFailure) {
            viewModel.restart(false)
            val current = flow.value
            flow.value = current.copy(
                isLoading = false,
                errorMessage = r.exceptionOrNull()?.localizedMessage ?: viewModel.context.getString(R.string.rules_error_update_rule_status)
            )
        } else {
            viewModel.launchRefresh()
            flow.value = flow.value.copy(isLoading = false)
        }
    }
}
