package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The plan section's effect, launched keyed on the index to scroll to: a non-negative index
 * scrolls the region list there, then focus moves to the region selector that the requester is
 * attached to.
 */
class ScrollToItemEffect(
    private val scrollIndex: Int,
    private val listState: LazyListState,
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : HubEffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (scrollIndex < 0) {
            return
        }
        listState.scrollToItem(scrollIndex)
        focusRequester.requestFocus()
    }
}
