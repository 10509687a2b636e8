/*
 * Deletes a batch of proxy rules through the view model's repository. It then sets the view
 * model's state by whether any deletion failed.
 */
package unnamed

import com.torrivo.android.R

class DomainRuleDeleteCoroutine(
    private val affected: List<ActiveRule>,
    private val viewModel: ProxySettingsViewModel,
) {
    /**
     * Deletes every affected rule, keeps going after a failure and reports the first failure.
     */
    suspend fun run() {
        var failure: Throwable? = null
        for (rule in affected) {
            try {
                viewModel.repository.deleteProxyRule(rule.id)
            } catch (error: Throwable) {
                // Later errors are dropped, and the loop still tries the remaining rules.
                if (failure == null) failure = error
            }
        }
        val current = failure
        if (current != null) {
            // Rules deleted before or after the failed one stay deleted. This branch calls
            // restart(false) instead of launchRefresh.
            viewModel.restart(false)
            viewModel._state.value = viewModel._state.value.copy(
                isLoading = false,
                errorMessage = current.localizedMessage
                    ?: viewModel.context.getString(R.string.rules_error_delete_selected_domain_rules)
            )
        } else {
            // With no failure, a refresh is launched and then loading is cleared.
            viewModel.launchRefresh()
            viewModel._state.value = viewModel._state.value.copy(isLoading = false)
        }
    }
}
