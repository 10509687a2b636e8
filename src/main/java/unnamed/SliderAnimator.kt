/*
 * Flings along the scroll orientation and writes the animation's result back into the shared
 * pointer velocity. The available velocity's component on the active axis is mapped through
 * toDelta and drives animation.animate with a SliderDragCallback bound to the drag scope. The
 * result, mapped back through toDelta, replaces that axis.
 */
package unnamed

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Velocity

class SliderAnimator(
    private val userScrollScope: UserScrollScope,
    private val pointer: PointerHolder,
    private val available: Long
) {
    suspend fun invoke(dragScope: DragScope) {
        val sliderDragCallback = SliderDragCallback(userScrollScope, dragScope)
        // Captured before animating so the off-axis component survives unchanged.
        val v = pointer.element
        val flingVelocity = available
        val horizontal = userScrollScope.orientation == Orientation.Horizontal
        val velocity = userScrollScope.toDelta(
            if (horizontal) {
                Velocity.x(flingVelocity)
            } else {
                Velocity.y(flingVelocity)
            }
        )
        val result = userScrollScope.animation.animate(sliderDragCallback, velocity)
        val delta = userScrollScope.toDelta(result.toFloat())
        pointer.element = if (userScrollScope.orientation == Orientation.Horizontal) {
            Velocity.copy(v, x = delta)
        } else {
            Velocity.copy(v, y = delta)
        }
    }
}
