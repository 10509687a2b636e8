/*
 * Returns the fling velocity left over after driving an animation state that starts at 0 with the
 * initial velocity and uses the owner's flingDecay.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.jvm.internal.Ref

class PerformFlingCoroutine(
    private val initialVelocity: Float,
    private val owner: FlingOwner,
    private val performFling: FlingTarget,
) {
    suspend fun invokeSuspend(): Float {
        var result = initialVelocity
        // Velocities of magnitude 1 or less skip the animation and come back unchanged; for
        // example, 0.8 returns 0.8.
        if (abs(initialVelocity) > 1.0f) {
            val remainingVelocity = Ref.FloatRef()
            remainingVelocity.element = initialVelocity
            val trackedValue = Ref.FloatRef()
            val animationState = CollectionUtils2.createState(0.0f, initialVelocity, 28)
            try {
                // The update block shares remainingVelocity and trackedValue with this method, so
                // whatever it last writes to remainingVelocity becomes the result once fh.q
                // returns.
                val block = EntitledUpdateBlock(trackedValue, performFling, remainingVelocity, owner, 3)
                fh.q(animationState, owner.flingDecay, false, block)
            } catch (e: CancellationException) {
                // Cancelled: the velocity the animation had at that point is what is left
                remainingVelocity.element = animationState.velocity
            }
            result = remainingVelocity.element
        }
        return result
    }
}
