/*
 * Sets the active flag on each given rule through the repository and keeps going past failures, so
 * every rule is tried. Only the first error is kept. If there was one, the owner restarts and the
 * UI state shows its message or a stored fallback; otherwise a refresh is launched. Either way the
 * saving flag is cleared.
 */
package unnamed

import unnamed.ProxySettingsViewModel as RulesViewModel
import com.torrivo.android.R

internal class AffectedItemsUpdater(
    private val affected: List<ActiveRule>,
    private val owner: RulesViewModel,
    private val isActive: Boolean
) {

    suspend fun run() {
        var firstError: Throwable? = null
        affected.forEach { item ->
            runCatching {
                owner.repository.updateProxyRuleStatus(
                    ruleId = item.id,
                    isActive = isActive
                )
            }.onFailure { error ->
                if (firstError == null) firstError = error
            }
        }
        val error = firstError
        if (error != null) {
            owner.restart(false)
            owner.uiState.value = owner.uiState.value.copy(
                isSaving = false,
                errorMessage = error.localizedMessage ?: owner.context.getString(R.string.rules_error_update_rule_status)
            )
        } else {
            owner.launchRefresh()
            owner.uiState.value = owner.uiState.value.copy(isSaving = false)
        }
    }
}
