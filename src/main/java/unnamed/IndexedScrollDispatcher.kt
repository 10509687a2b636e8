/*
 * Scrolls the owner's current scroll target to a fixed index, either as a pager page or as a list
 * item.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal class IndexedScrollDispatcher(
    private val owner: SettingsScreen,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = this.owner.scrollTarget
        when (target.kind) {
            // Kind 0 means the state is a pager state, and any other kind is cast to a list state;
            // a mismatch throws ClassCastException.
            0 -> {
                val pagerState = target.state as PagerState
                pagerState.scroll(
                    StartMode.Default,
                    ScrollToPageAction(pagerState, 0f, this.index, null)
                )
            }
            else -> {
                val listState = target.state as ListState
                listState.scroll(
                    StartMode.Default,
                    ScrollToIndexAction(listState, this.index, 0, null)
                )
            }
        }
    }
}
