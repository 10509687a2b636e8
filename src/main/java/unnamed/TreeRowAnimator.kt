/*
 * Starts a tree row's three animations as sibling coroutines in the given scope, so they run
 * together: tree progress, content progress and dot scale.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TreeRowAnimator(
    private val treeProgress: Animatable<Float, AnimationVector1D>,
    private val isNewlyInserted: Boolean,
    private val initialTreeRowSkeletonMounted: MutableState<Boolean>,
    private val contentProgress: Animatable<Float, AnimationVector1D>,
    private val dotScale: Animatable<Float, AnimationVector1D>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // launch returns at once, so invoke finishes before any animation does. Cancelling the
        // scope cancels all three.
        scope.launch {
            TreeProgressCoroutine(
                treeProgress = treeProgress,
                initialTreeRowSkeletonMounted = initialTreeRowSkeletonMounted,
                isNewlyInserted = isNewlyInserted
            ).run()
        }
        scope.launch {
            // The this here is the launched child's scope, so each animation runs under its own
            // job.
            ProgressAnimationLambda(isNewlyInserted, contentProgress).invoke(this)
        }
        scope.launch {
            DotScaleCoroutine(isNewlyInserted, dotScale).invoke(this)
        }
    }
}
