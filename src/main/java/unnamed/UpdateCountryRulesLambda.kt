/*
 * Applies the new country to every affected rule through the repository without stopping at
 * failures, then either restarts the view model and shows an error or launches a refresh, clearing
 * isLoading in both cases.
 */
package unnamed

import com.torrivo.android.R
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun updateCountryRules(
    viewModel: ProxySettingsViewModel,
    affected: List<ActiveRule>,
    normalizedCountry: String
) {
    val error = ErrorHolder()
    affected.forEach {
        kotlin.runCatching {
            viewModel.repository.updateProxyRuleCountry(it.id, normalizedCountry)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // Cancellation was rethrown above; only the first other failure is kept, and the
            // remaining rules are still attempted.
            if (error.element == null) {
                error.element = throwable
            }
        }
    }

    val fatalError = error.element as Throwable?
    val stateFlow = viewModel.stateFlow
    if (fatalError != null) {
        viewModel.restart(false)
        stateFlow.updateState(
            null,
            stateFlow.value.copy(
                isLoading = false,
                errorMessage = fatalError.localizedMessage
                    ?: viewModel.context.getString(R.string.rules_error_update_rule_country)
            )
        )
    } else {
        viewModel.launchRefresh()
        stateFlow.updateState(
            null,
            stateFlow.value.copy(
                isLoading = false
            )
        )
    }
}
