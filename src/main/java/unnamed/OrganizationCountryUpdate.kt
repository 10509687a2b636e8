/*
 * Sets the proxy-rule country for each affected rule in turn. It then refreshes the view model and
 * clears isSaving, and records the first failure as errorMessage.
 */
package unnamed

import com.torrivo.android.R
import kotlin.coroutines.cancellation.CancellationException

internal class OrganizationCountryUpdate(
    private val affected: List<ActiveRule>,
    private val viewModel: ProxySettingsViewModel,
    private val normalizedCountry: String
) {
    suspend operator fun invoke() {
        var updateError: Throwable? = null
        affected.forEach { active ->
            val result = runCatching {
                // A cancellation is rethrown at once. Other failures do not stop the loop, so
                // later rules are still updated.
                viewModel.repository.updateProxyRuleCountry(active.id, normalizedCountry)
            }
            (result.exceptionOrNull() as? CancellationException)?.let { throw it }
            // Only the first failure is kept.
            if (result.isFailure && updateError == null) {
                updateError = result.exceptionOrNull()
            }
        }

        val error = updateError
        if (error != null) {
            // On failure the refresh is launched with force = false, while the success path uses
            // launchRefresh's default.
            viewModel.launchRefresh(force = false)
            val state = viewModel.state
            val current = state.value
            // When the exception has no localized message, errorMessage falls back to the resource
            // string.
            state.value = current.copy(
                isSaving = false,
                errorMessage = error.localizedMessage
                    ?: viewModel.context.getString(R.string.rules_error_update_organization_country)
            )
        } else {
            viewModel.launchRefresh()
            val state = viewModel.state
            state.value = state.value.copy(isSaving = false)
        }
    }
}
