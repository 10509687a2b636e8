package unnamed

import kotlinx.coroutines.delay

/**
 * Expands the pending target's organization, then clears the pending target after a delay, but
 * only if no newer target replaced it.
 */
private suspend fun PendingTargetExpander(
    visibleGroupKeys: Set<String>,
    pendingTargetInsertion: androidx.compose.runtime.MutableState<PendingTarget?>,
    uiModel: AppModels,
    expandedOrganizations: androidx.compose.runtime.snapshots.SnapshotStateMap<String, Boolean>
) {
    val pending = pendingTargetInsertion.value
    if (pending != null && visibleGroupKeys.contains(pending.groupKey)) {
        val orgKey = pending.organization
        if (orgKey != null) {
            // Matches organizations by normalized key, falling back to the raw key when no name
            // matches.
            val orgName = uiModel.organizations.firstOrNull { normalizeKey(it.name()) == normalizeKey(orgKey) }?.name() ?: orgKey
            expandedOrganizations[orgName] = true
        }
        delay(4200)
        // A newer pending target for another group must survive this delayed clear.
        if (pendingTargetInsertion.value?.groupKey == pending.groupKey) {
            pendingTargetInsertion.value = null
        }
    }
}
