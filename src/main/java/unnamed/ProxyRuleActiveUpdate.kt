/*
 * Turns a catalog package's active flag on or off and shows loading while the update runs. On
 * failure, the error's localized message or a fallback string is shown; on success, a refresh is
 * launched.
 */
package unnamed

import unnamed.ProxySettingsViewModel as RulesViewModel
import com.torrivo.android.R

internal suspend fun RulesViewModel.setPackageActive(packageName: String, isActive: Boolean) {
    state.value = state.value.copy(isLoading = true)
    val result = runCatching {
        catalogRepository.updatePackage(packageName) { it.copy(isActive = isActive) }
    }
    // Loading is cleared before either branch, so it ends whether or not the update failed.
    state.value = state.value.copy(isLoading = false)
    if (result.isFailure) {
        val failure = result.exceptionOrNull()
        state.value = state.value.copy(
            errorMessage = failure?.getLocalizedMessage()
                ?: context.getString(R.string.rules_error_update_app_target),
        )
    } else {
        launchRefresh()
    }
}
