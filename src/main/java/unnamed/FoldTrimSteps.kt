package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

/**
 * The connection hub's fold-and-trim effect (the pulse indicator's, keyed on the connected flag), as the hub
 * builds it: it runs the first commit's body, FoldTrimAnimationContinuation.kt's `reference` (only a fresh
 * selection animates: the trim runs back to 0, and once it is nearly done the fold follows over 220 ms with
 * the hub's fold easing, which the hub holds as emphasizedEasing; otherwise both snap to 0). The hub's
 * remembered state is a ScreenState, the body's ha4. The indicator that builds it
 * (ConnectionHubComposables.drawPulseIndicator) is composed by nothing, in the first commit as here.
 */
class FoldTrimAnimationContinuation(
    private val selected: Boolean,
    private val foldProgress: Animatable<Float, AnimationVector1D>,
    private val trimProgress: Animatable<Float, AnimationVector1D>,
    private val previousSelected: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : HubEffectBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        scope.reference(selected, foldProgress, trimProgress, previousSelected as ScreenStates.ha4<Boolean>)
    }
}

/** The trim's run back to 0 (animateTrimProgress: 330 ms scaled by what is left), as the fold-and-trim body launches it. */
class TrimProgressAnimation(
    private val trimProgress: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = animateTrimProgress(trimProgress)
}

/** Reads the trim's progress, for the snapshot flow that the fold waits on (its 0 is the lambda's arity). */
class TrimProgressReader(
    private val trimProgress: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : () -> Float {
    override fun invoke(): Float = trimProgress.value
}

/** Whether the trim is nearly done (below 0.005), when the fold follows (its 2 is the suspend lambda's arity). */
class TrimProgressCondition(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Float) -> Boolean {
    override suspend fun invoke(progress: Float): Boolean = progress < 0.005f
}

/**
 * The library calls of the fold-and-trim body under the short names it uses (rc1.W, o07.I, r14.P, r14.L):
 * snapshotFlow, Flow.first, tween and the rounding of a duration.
 */
object FoldTrimCalls {
    fun W(block: () -> Float): Flow<Float> = snapshotFlow(block)

    suspend fun I(flow: Flow<Float>, predicate: suspend (Float) -> Boolean): Float = flow.first(predicate)

    fun P(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<Float> {
        @Suppress("UNCHECKED_CAST")
        return r14.P(durationMillis, mask, easing) as TweenSpec<Float>
    }

    fun L(durationMillis: Float): Int = durationMillis.roundToInt()
}
