package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import unnamed.Normalizer.normalize as normalizeKey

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

/** The sites list (FilterBarKt.buildSections' SectionResult) as the pending target's expander reads it. */
typealias AppModels = SectionResult

/**
 * The row the screen points the user to after an add (FilterBarKt2.SitesScreen builds it by this name, again when
 * the highlighted row or the shown rows change): the first commit's PendingTargetExpander on the screen's states,
 * the rows' keys, the highlighted row, the list and the expanded organizations.
 */
class HighlightEffect(
    private val visibleGroupKeys: Set<String>,
    private val pendingTargetInsertion: androidx.compose.runtime.MutableState<PendingTarget?>,
    private val uiModel: AppModels,
    private val expandedOrganizations: RowTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) =
        PendingTargetExpander(visibleGroupKeys, pendingTargetInsertion, uiModel, expandedOrganizations.expandedOrganizations)
}
