/*
 * Takes fling requests from the controller's channel one at a time and performs each one, using
 * two fling distances converted to pixels.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun ScrollAnimationCoroutine(scope: CoroutineScope, controller: ScrollFlingController) {
    // The job reference is cleared however the loop ends
    try {
        while (scope.coroutineContext.isActive) {
            // Suspends until a request arrives, and the next request waits until performFling
            // returns, so flings never overlap.
            val request = controller.channel.receive()
            // Both distances are converted on every request with the controller's current density.
            val primaryPx = with(controller.density) { FlingDefaults.primaryDistance.toPx() }
            val secondaryPx = with(controller.density) { FlingDefaults.secondaryDistance.toPx() }
            controller.performFling(controller.target, request, primaryPx, secondaryPx)
        }
    } finally {
        controller.animationJob = null
    }
}
