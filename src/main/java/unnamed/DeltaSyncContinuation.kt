package unnamed

import java.util.concurrent.CancellationException

/**
 * Moves the controller's offset animation by totalDelta. When nothing is animating, it first snaps
 * to a DeltaValue of totalDelta and calls onSnapped. It then animates from the current value
 * shifted by totalDelta, using the chosen spec. When the animation finishes, it clears the
 * controller's animating and pending flags. label marks three resume points: the start (0), after
 * the snap (1) and after the animation (2).
 */
class DeltaSyncContinuation(
    private val owner: SyncController,
    private val spec: SyncSpec,
    private val totalDelta: Long,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    /**
     * Carries the chosen spec across the snapTo suspension only; it is set back to null before the
     * animation starts.
     */
    private var savedSpec: Any? = null
    private var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LaunchScope
        return (create(p2 as CoroutineContinuation?, scope) as DeltaSyncContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return DeltaSyncContinuation(owner, spec, totalDelta, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED
        try {
            if (label == 2) {
                ResultChecks.throwOnFailure(result)
            } else {
                var currentSpec: SyncSpec
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val wasRunning = owner.offsetAnimation.isRunning()
                        currentSpec = spec
                        // While an animation is already running, a SyncSpecTween is kept as it is
                        // and any other spec is replaced by SyncSpecDefaults.defaultSpec.
                        if (wasRunning) {
                            currentSpec = if (currentSpec is SyncSpecTween) currentSpec else SyncSpecDefaults.defaultSpec
                        }
                        // Only snap to the start delta when no animation is in flight.
                        if (!owner.offsetAnimation.isRunning()) {
                            val deltaVal = DeltaValue(totalDelta)
                            savedSpec = currentSpec
                            label = 1
                            if (owner.offsetAnimation.snapTo(this, deltaVal) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                            owner.onSnapped.invoke()
                        }
                    }
                    // Resumed after snapTo suspended: the spec is restored from savedSpec, and
                    // onSnapped runs here because the label-0 path returned before reaching its
                    // own call.
                    1 -> {
                        currentSpec = savedSpec as SyncSpec
                        ResultChecks.throwOnFailure(result)
                        owner.onSnapped.invoke()
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // The target is the animation's current packed value shifted through
                // DeltaValue.offsetBy by totalDelta, so after a snap the offset applies on top of
                // the snapped value.
                val newDelta = DeltaValue.offsetBy((owner.offsetAnimation.currentValue() as DeltaValue).packed, totalDelta)
                savedSpec = null
                label = 2
                // The SyncStep receives the target and the owner. A direct return skips the
                // suspension and goes straight to the flag resets.
                if (OffsetAnimation.animateToDefault(owner.offsetAnimation, DeltaValue(newDelta), currentSpec, SyncStep(2, newDelta, owner), this, 4) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // Reached either when animateToDefault returns without suspending or on the label-2
            // resume.
            owner.setAnimating(false)
            owner.hasPendingAnimation = false
        } catch (th: CancellationException) {
            // Cancellation ends the run without resetting the controller state.
        }

        return UnitValue.INSTANCE
    }
}
