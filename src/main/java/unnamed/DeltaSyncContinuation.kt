package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the offset animation for one delta sync. If nothing is animating, it first snaps to
 * totalDelta, then animates to the current value offset by totalDelta. It clears the owner's
 * animating flags only if the run finishes.
 */
class DeltaSyncContinuation(
    private val owner: SyncController,
    private val spec: SyncSpec,
    private val totalDelta: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            var currentSpec: SyncSpec = spec
            val wasRunning = owner.offsetAnimation.isRunning()
            // While an animation is in flight, only a tween spec is kept; any other
            // spec is replaced by the default.
            if (wasRunning) {
                currentSpec = if (currentSpec is SyncSpecTween) currentSpec else SyncSpecDefaults.defaultSpec
            }
            // Only snap to the start delta when no animation is in flight.
            if (!owner.offsetAnimation.isRunning()) {
                val deltaVal = DeltaValue(totalDelta)
                owner.offsetAnimation.snapTo(deltaVal)
                // onSnapped runs after the snap.
                owner.onSnapped.invoke()
            }

            // The target is read after any snap, so when a snap happened it is based on the
            // snapped value.
            val newDelta = DeltaValue.offsetBy((owner.offsetAnimation.currentValue() as DeltaValue).packed, totalDelta)
            owner.offsetAnimation.animateTo(DeltaValue(newDelta), currentSpec, block = SyncStep(2, newDelta, owner))
            // Reached only when the animation completes; cancellation skips this reset.
            owner.setAnimating(false)
            owner.hasPendingAnimation = false
        } catch (th: CancellationException) {
            // Cancellation ends the run without resetting the controller state.
        }
    }
}
