/*
 * Runs one bring-into-view animation inside a scroll and keeps the owner's isAnimating and
 * isTracking flags and its pending requests in step with how the animation ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.job

private class BringIntoViewRunner(
    private val owner: BringIntoViewModifier,
    private val animationState: ZeroAnimationController,
    private val bringIntoViewSpec: jb0,
) {
    suspend inline operator fun invoke(scope: CoroutineScope) {
        val job = scope.coroutineContext.job
        try {
            owner.isAnimating = true
            owner.scroller.scroll(na4.Default) {
                animationState.animate(owner, bringIntoViewSpec, job)
            }
            // Requests are resumed only after a normal return, and the cleanup after the catch
            // then cancels whatever remains.
            owner.requests.resumeAll()
        } catch (throwable: Throwable) {
            owner.isAnimating = false
            // A cancellation is passed on to the requests, and any other throwable cancels them
            // with null before it is rethrown.
            owner.requests.cancelAll(throwable as? CancellationException)
            owner.isTracking = false
            throw throwable
        }
        owner.isAnimating = false
        owner.requests.cancelAll(null)
        owner.isTracking = false
    }
}
