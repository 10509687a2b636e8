package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched keyed on the regions and the expanded flag of the hub's regions section: expanded, the
 * loaded list holds all the regions (and the list shows them with its "show less" action);
 * collapsed, the loaded list is emptied, so the section shows the given regions again.
 */
class RegionsSyncEffect(
    private val regions: List<*>,
    private val expanded: MutableState<Boolean>,
    private val moreRegionsState: MutableState<List<*>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : HubEffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        moreRegionsState.value = if (expanded.value) regions else emptyList<Any>()
    }
}
