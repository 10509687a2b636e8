/*
 * Saves a new country for one proxy rule, then records the outcome in the view model's state flow.
 * Cancellation is rethrown rather than reported as an error. Any other failure restarts the view
 * model with false and shows the error's message, or a fallback string when it has none. Success
 * launches a refresh. Both paths clear isSaving.
 */
package unnamed

import com.torrivo.android.R
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class CountryUpdateContinuation2(
    private val viewModel: ProxySettingsViewModel,
    private val target: ActiveRule,
    private val normalizedCountry: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            viewModel.repository.updateProxyRuleCountry(target.id, normalizedCountry)
        }.onFailure { error ->
            if (error is CancellationException) throw error
            viewModel.restart(false)
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                isSaving = false,
                errorMessage = error.localizedMessage
                    ?: viewModel.context.getString(R.string.rules_error_update_rule_country),
            )
        }.onSuccess {
            viewModel.launchRefresh()
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(isSaving = false)
        }
    }
}
