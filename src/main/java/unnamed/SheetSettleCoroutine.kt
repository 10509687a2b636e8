/*
 * Settles a sheet after a drag. It picks a target anchor from the current offset, the fling
 * velocity and the current anchor. If that target can be committed, the sheet animates to it; if
 * not, it animates back to its current anchor.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.settleSheet(sheetState: SheetState, velocity: Float) {
    val anchored = sheetState.decay
    val current = anchored.currentState.value
    var target = anchored.resolveTargetAnchor(anchored.getOffset(), velocity, current)

    // Both branches use the same start mode and the same velocity, so the only difference is which
    // anchor the sheet moves to.
    if (anchored.canCommit(target)) {
        anchored.animateToAnchor(
            target,
            StartMode.Default,
            SheetOffsetAction(anchored, velocity, null)
        )
    } else {
        anchored.animateToAnchor(
            current,
            StartMode.Default,
            SheetOffsetAction(anchored, velocity, null)
        )
    }
}
