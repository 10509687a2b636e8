package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

// Waits up to 500 ms for the pending reorder to be confirmed, then animates the reorder progress
// from 0 to 1 over the reorder's duration while keeping the list scrolled to it. If the animation
// fails or is cancelled, only the active reorder is cleared.
internal suspend fun ReorderStateUpdater(scope: CoroutineScope, reorderProgress: Animatable<Float, *>, pendingReorder: MutableState<ReorderTarget?>, latestRecentCountries: State<LatestRecentCountries?>, activeReorder: MutableState<ReorderTarget?>, listState: LazyListState) {
    val reorder = pendingReorder.value ?: return
    // A timeout gives null, so a timeout and a false result both count as unconfirmed.
    if (withTimeoutOrNull(500L) { LoadRecentCountries(reorder, latestRecentCountries) } != true) {
        // Not confirmed within the timeout: drop the pending reorder.
        if (pendingReorder.value == reorder) pendingReorder.value = null
        return
    }
    activeReorder.value = reorder
    reorderProgress.snapTo(0f)
    try {
        // Keep the reordered row in view; launched so it runs concurrently with the animation.
        scope.launch { scrollToReorder(listState) }
        reorderProgress.animateTo(1f, tween(reorder.durationMillis(), easing = cu1.a))
    } catch (e: Throwable) {
        // Only clear this reorder; a newer one may have replaced it in the meantime.
        if (activeReorder.value == reorder) activeReorder.value = null
        // Rethrow so cancellation and failures still reach the caller.
        throw e
    }
    if (activeReorder.value == reorder) activeReorder.value = null
    // The pending reorder is cleared only after a finished animation, and only if it was not
    // replaced.
    if (pendingReorder.value == reorder) pendingReorder.value = null
}
