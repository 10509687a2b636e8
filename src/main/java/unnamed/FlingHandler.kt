/*
 * Performs scroll flings by running a FlingBlock in a context extended with defaultDecay, then
 * returning the velocity left over. settleFling separately brings an offset to rest, choosing a
 * decay or snap approach step from the handler's decayState and velocityTracker. Equality and
 * hashing use the same three constructor values.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

import kotlinx.coroutines.withContext

class FlingHandler(
    val density: DensityInfo,
    val decayState: DecaySpec,
    val velocityTracker: TrackerSpec,
) : FlingPerformer {
    val defaultDecay: ScrollMotionScale = androidx.compose.foundation.gestures.b.c

    override suspend fun performFling(
        scope: FlingScope,
        initialVelocity: Float,
    ): Any {
        // Passes the no-op offset callback, so the caller sees only the returned velocity.
        return flingWithVelocity(scope, initialVelocity, NoOpCallbacks.ON_OFFSET)
    }

    suspend fun runFlingAnimation(
        scope: ScrollScope,
        initialVelocity: Float,
        onOffsetUpdate: (Float) -> Unit,
    ): FlingResult {
        val result =
            withContext(
                defaultDecay,
                FlingBlock(this, initialVelocity, onOffsetUpdate, scope, null),
            ) as FlingResult
        // Runs after the block returns, so the callback's last reported value is 0 in every
        // completed run.
        onOffsetUpdate.invoke(0.0f)
        return result
    }

    suspend fun flingWithVelocity(scope: ScrollScope, initialVelocity: Float, onOffsetUpdate: (Float) -> Unit): Float {
        val result: FlingResult = runFlingAnimation(scope, initialVelocity, onOffsetUpdate)
        var velocity: Float = 0.0f
        val floatValue = (result.remainingOffset() as Number).toFloat()
        // Leftover velocity counts only while offset remains: remaining 12 with state velocity 300
        // returns 300, while remaining 0 returns 0.
        if (floatValue != 0.0f) {
            velocity = (result.currentState().velocity() as Number).toFloat()
        }
        return velocity
    }

    override fun equals(other: Any?): Boolean {
        if (other is FlingHandler) {
            return other.velocityTracker == this.velocityTracker && other.decayState == this.decayState && other.density == this.density
        }
        return false
    }

    override fun hashCode(): Int {
        // Worked example: component hashes 1, 2 and 3 give 1 + (2 + 3·31)·31 = 2946.
        return this.density.hashCode() + ((this.decayState.hashCode() + (this.velocityTracker.hashCode() * 31)) * 31)
    }

    companion object {
        suspend fun settleFling(handler: FlingHandler, scope: ScrollScope, offset: Float, velocity: Float, updater: ValueUpdater): Any {
            // With no distance or no speed, no approach step runs and a state built from the
            // inputs is returned.
            if (Math.abs(offset) == 0.0f || Math.abs(velocity) == 0.0f) {
                return AnimationStates.create(offset, velocity, 28)
            }

            // Decay when its natural target reaches the offset, otherwise snap
            val decay: DecaySpec = handler.decayState
            // The target is computed from 0 with this velocity, and magnitudes are compared, so a
            // target of -500 decays toward an offset of 300 but snaps toward 800.
            val result = (if(Math.abs((DecayCalculator(decay.animationSpec).targetValue(FloatVector(0.0f), FloatVector(velocity)) as FloatVector).value) >= Math.abs(offset)) DecayApproachStep(5, decay) else SnapApproachStep(13, handler.velocityTracker)).approach(
                scope,
                offset,
                velocity,
                updater
            ) as FlingResult
            return result.settled()
        }
    }
}
