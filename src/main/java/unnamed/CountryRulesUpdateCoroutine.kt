/*
 * Sets one package's target country in the catalog while the view model shows loading. Then it
 * either shows the failure as an error message or starts a refresh.
 */
package unnamed

import com.torrivo.android.R
import java.util.Locale

class CountryRulesUpdateCoroutine(
    private val viewModel: ProxySettingsViewModel,
    private val packageName: String,
    private val countryCode: String,
) {
    suspend fun run() {
        viewModel._state.value = viewModel._state.value.copy(isLoading = true, errorMessage = null)
        val failure = try {
            // Trimmed and upper-cased in the US locale, e.g. " de " becomes "DE". Blank input
            // falls back to "US".
            val country = countryCode.trim().uppercase(Locale.US).ifEmpty { "US" }
            viewModel.catalogRepository.updatePackage(packageName) { it.copy(countryCode = country) }
            null
        } catch (error: Throwable) {
            error
        }
        // Loading is cleared on both paths, before the error or refresh.
        viewModel._state.value = viewModel._state.value.copy(isLoading = false)
        if (failure != null) {
            viewModel._state.value = viewModel._state.value.copy(
                errorMessage = failure.localizedMessage
                    ?: viewModel.context.getString(R.string.rules_error_update_app_target_country)
            )
        } else {
            viewModel.launchRefresh()
        }
    }
}
