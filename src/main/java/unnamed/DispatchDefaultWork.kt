package unnamed

import androidx.compose.foundation.lazy.LazyListState as ListState

internal suspend fun ListState.DispatchDefaultWork() {
    // The block is empty; only what mutate itself does under StartMode.Default happens.
    scroll(StartMode.Default) { }
}
