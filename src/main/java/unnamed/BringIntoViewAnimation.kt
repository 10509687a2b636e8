/*
 * Runs one bring-into-view scroll. It stores the owner's target, computed with the spec, in the
 * animation state. It then animates with a change callback tied to the scroll scope and job, and a
 * side-effect handler tied to the spec.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.BringIntoViewSpec

import kotlinx.coroutines.Job

internal class BringIntoViewAnimation(
    private val animationState: ZeroAnimationController,
    private val owner: CollectionUtils2,
    private val bringIntoViewSpec: BringIntoViewSpec,
    private val animationJob: Job,
) {
    suspend fun run(scope: ScrollScope) {
        // The target is stored before the callbacks are built and the animation starts.
        animationState.value = owner.computeTarget(bringIntoViewSpec)
        val onChange  = StateMachineLambda(
            owner = owner,
            animationState = animationState,
            animationJob = animationJob,
            scope = scope,
        )
        val sideEffectHandler = ResponseHandler(
            owner = owner,
            animationState = animationState,
            bringIntoViewSpec = bringIntoViewSpec,
        )
        animationState.animateToZero(
            onChange = onChange,
            sideEffectHandler = sideEffectHandler,
        )
    }
}
