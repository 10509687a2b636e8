/*
 * Sets the controller's target value, then passes a controller callback and the wrapped block to
 * b.a.
 */
package unnamed

import androidx.compose.material3.internal.b

suspend fun withTargetCoroutine(
    controller: SwipeableController,
    targetValue: Any?,
    block: suspend (Any?, Any?, Any?) -> Any?
) {
    controller.setTargetValue(targetValue)
    b.a(ControllerCallback(controller, 4), TargetBlockCoroutine(block, controller, null))
}
