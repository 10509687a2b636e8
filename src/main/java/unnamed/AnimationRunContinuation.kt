/*
 * Runs an Animation on an Animatable inside a suspending call and returns the result. It first
 * seeds the velocity, the value state and the running flag. It then drives a frame loop over a
 * copied AnimationState and returns that state with an end reason. On each frame, updateValue
 * pushes the new value through the optional block. cleanUp runs on both the normal and the
 * cancellation path.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

import androidx.compose.animation.core.Animatable

import kotlinx.coroutines.cancel

import java.util.concurrent.CancellationException

private suspend fun <T, V : AnimationVector> Animatable<T, V>.runAnimation(
    animation: Animation<T, V>,
    initialVelocity: T,
    startTime: Long,
    block: (Animatable<T, V>.() -> Unit)?,
): AnimationResult<T, V> {
    try {
        internalScope.velocityVector = typeConverter.convertToVector(initialVelocity)
        valueState.value = animation.targetValue
        runningState.value = true
        // Runs on a copy of the internal state whose finish time is still unset.
        val animationScope =
            AnimationState(
                internalScope.typeConverter,
                internalScope.valueState.value,
                internalScope.velocityVector.copy(),
                internalScope.startTime,
                Long.MIN_VALUE,
                internalScope.isRunning,
            )
        var isSuspended = false
        runAnimationLoop(animationScope, animation, startTime) {
            updateValue(block, animationScope)
            // Seeing isCancelled sets the flag before cancel(), so if the loop still returns, the
            // result reports BoundReached instead of Finished.
            if (isCancelled) {
                isSuspended = true
                cancel()
            }
        }
        val endReason =
            when (isSuspended) {
                true -> AnimationEndReason.BoundReached
                else -> AnimationEndReason.Finished
            }
        cleanUp()
        return AnimationResult(animationScope, endReason)
    } catch (signal: CancellationException) {
        cleanUp()
        throw signal
    }
}
