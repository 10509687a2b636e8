/*
 * Runs an empty scroll block on this list state, passing StartMode.Default.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun LazyListState.DispatchDefaultWork() {
    scroll(StartMode.Default) { }
}
