package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched keyed on the region to scroll to: when the index names one of the regions, it waits
 * one frame (so the list has composed and attached the requester) and moves focus to the region
 * list, which brings the focused region into view.
 */
class ScrollToItemEffect(
    private val scrollIndex: Int,
    private val regions: List<*>,
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : HubEffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (scrollIndex !in regions.indices) {
            return
        }
        withFrameNanos { }
        focusRequester.requestFocus()
    }
}
