package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Lazy list helpers, and the upgrade-required icon, under the short name the compiled code calls them by. */
object ze1 {
    /**
     * flow.collectAsState() (see FlowStates): the compiled caller hands the composer over itself, and holds the
     * result as its read-only state (zf6).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> n(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: androidx.compose.runtime.Composer): ScreenStates.zf6<T> =
        ScreenState.of(FlowStates.collectAsState(flow, composer)) as ScreenStates.zf6<T>

    /** The upgrade-required icon (ComposeState.upgradeIcon, the lock). */
    @JvmStatic
    fun v(): androidx.compose.ui.graphics.vector.ImageVector = ComposeState.upgradeIcon()

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, unused, content); see ListComposables.lazyColumn. Only
     * flingBehavior has a default, so the callers' default mask (one bit per argument) leaves the
     * others as given.
     */
    @JvmStatic
    @Composable
    fun b(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior? = null,
        userScrollEnabled: Boolean,
        unused: Any?,
        content: kg2,
    ) {
        ListComposables.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
            userScrollEnabled, unused) { scope -> content.invoke(scope) }
    }
}
