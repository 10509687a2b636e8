/*
 * Jumps the pager to its last page without animation and leaves an empty pager as it is.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class WaitForLastState(
    private val state: PagerState
) {
    suspend operator fun CoroutineScope.invoke() {
        // The guard keeps the target index from becoming -1 when there are no pages.
        if (state.pageCount > 0) {
            state.scrollToPage(state.pageCount - 1)
        }
    }
}
