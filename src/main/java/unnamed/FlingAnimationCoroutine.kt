/*
 * Flings a bottom sheet from its current offset to the target anchor's position, feeding each
 * animated value and velocity into the anchored drag scope. It suspends until the animation ends.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.material3.SheetValue

import androidx.compose.material3.SheetState

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate

internal suspend fun SheetState.runFling(
    scope: AnchoredDragScope,
    anchors: DraggableAnchors<SheetValue>,
    target: SheetValue,
    velocity: Float,
    animationSpec: AnimationSpec<Float>,
) {
    val targetOffset = anchors.positionOf(target)
    // A NaN position means the target has no anchor, so the sheet does not move.
    if (targetOffset.isNaN()) return

    // A NaN current offset is treated as 0 so the animation starts from a finite value.
    var lastValue = if (anchoredDraggableState.offset.floatValue.isNaN()) 0f else anchoredDraggableState.offset.floatValue
    animate(lastValue, targetOffset, velocity, animationSpec) { value, currentVelocity ->
        scope.dragTo(value, currentVelocity)
        lastValue = value
    }
}
