/*
 * Deletes the selected proxy rules. A group is removed with one repository call when the selection
 * holds every current rule of that group, and the other selected rules are removed one at a time.
 * A failed call does not stop the rest, and only the first error is kept. Afterwards the view
 * model either runs restart(false) and shows that error, or launches a refresh.
 */
package unnamed

import unnamed.ProxySettingsViewModel as RulesViewModel
import com.torrivo.android.R

internal suspend fun RulesViewModel.deleteSelectedRules(
    currentRules: List<ActiveRule>,
    affected: List<ActiveRule>
) {
    var firstFailure: Throwable? = null
    // Group keys are trimmed and lowercased, so "Work " and "work" fall in one group; rules with a
    // null or blank group name never count toward a group deletion.
    val currentByGroup = currentRules
        .filter { !it.groupName.isNullOrBlank() }
        .groupBy { it.groupName.orEmpty().trim().lowercase() }
    val affectedByGroup = affected
        .filter { !it.groupName.isNullOrBlank() }
        .groupBy { it.groupName.orEmpty().trim().lowercase() }

    // Groups whose every current rule is affected are deleted as a whole.
    val groupNamesBySelection = affectedByGroup
        .filter { (key, rulesInGroup) ->
            rulesInGroup.map { it.id }.toSet() ==
                currentByGroup[key].orEmpty().map { it.id }.toSet()
        }
        .map { (_, rulesInGroup) -> rulesInGroup.first().groupName.orEmpty().trim() }
        .toSet()

    // IDs of the rules already covered by group deletion, which the per-rule pass skips. For
    // example, if group "Work" holds rules {1, 2} and both are selected, the group is deleted; if
    // only 1 is selected, rule 1 is deleted on its own.
    val groupNames = affectedByGroup
        .filterKeys { key ->
            groupNamesBySelection.any { groupName ->
                groupName.equals(key, ignoreCase = true)
            }
        }
        .values
        .flatten()
        .map { it.id }
        .toSet()

    groupNamesBySelection.forEach {
        runCatching { repository.deleteProxyRulesByGroup(it) }
            .onFailure { error -> if (firstFailure == null) firstFailure = error }
    }
    affected.asSequence().filter { it.id !in groupNames }.forEach { rule ->
        runCatching { repository.deleteProxyRule(rule.id) }
            .onFailure { error -> if (firstFailure == null) firstFailure = error }
    }

    val capturedFailure = firstFailure
    if (capturedFailure != null) {
        restart(false)
        // When the error has no localized message, a string resource is shown instead.
        state.value = state.value.copy(
            isLoading = false,
            errorMessage = capturedFailure.getLocalizedMessage()
                ?: context.getString(R.string.rules_error_delete_selected_rules),
        )
    } else {
        launchRefresh()
        state.value = state.value.copy(
            isLoading = false,
        )
    }
}
