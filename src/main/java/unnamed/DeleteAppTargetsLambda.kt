/*
 * Removes the given packages from the catalog repository, setting isLoading and clearing any old
 * error around the call, then records an error or launches a refresh.
 */
package unnamed

import com.torrivo.android.R

internal suspend fun deleteAppTargets(
    viewModel: ProxySettingsViewModel,
    packageNames: Set<String>
) {
    val r = viewModel.stateFlow
    r.updateState(
        null,
        r.value.copy(
            isLoading = true,
            errorMessage = null
        )
    )
    val r1 = kotlin.runCatching {
        viewModel.catalogRepository.removePackages(packageNames)
    }
    r.updateState(
        null,
        r.value.copy(
            isLoading = false
        )
    )
    // Loading was already cleared, so both outcomes end with isLoading false; the resource string
    // covers exceptions without a message.
    if (r1.isFailure) {
        r.updateState(
            null,
            r.value.copy(
                errorMessage = r1.exceptionOrNull()?.localizedMessage
                    ?: viewModel.context.getString(R.string.rules_error_delete_app_targets)
            )
        )
    } else {
        viewModel.launchRefresh()
    }
}
