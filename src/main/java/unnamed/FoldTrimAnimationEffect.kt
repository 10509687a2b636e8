package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

/**
 * The launched effect whose body FoldTrimAnimationContinuation.kt spells out (the pulse
 * indicator's, keyed on the selected flag): only a fresh selection animates. Both progress values
 * start at 1; the trim runs back to 0 (330 ms, scaled by what is left), and once it is nearly done
 * the fold follows to 0 over 220 ms with the hub's emphasized easing. Without a fresh selection
 * both snap to 0. The selection is recorded before branching, so the next run compares against it.
 */
class FoldTrimAnimationContinuation(
    private val selected: Boolean,
    private val foldProgress: Animatable<Float, AnimationVector1D>,
    private val trimProgress: Animatable<Float, AnimationVector1D>,
    private val previousSelected: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : HubEffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val fresh = selected && !previousSelected.value
        previousSelected.value = selected
        if (!fresh) {
            foldProgress.snapTo(0.0f)
            trimProgress.snapTo(0.0f)
            return
        }
        foldProgress.snapTo(1.0f)
        trimProgress.snapTo(1.0f)
        val trimJob = scope.launch {
            trimProgress.animateTo(
                0.0f,
                tween((trimProgress.value.coerceIn(0f, 1f) * TRIM_MILLIS).roundToInt(), easing = FastOutSlowInEasing),
            )
        }
        snapshotFlow { trimProgress.value }.first { it < 0.005f }
        foldProgress.animateTo(0.0f, tween(FOLD_MILLIS, easing = FOLD_EASING))
        trimJob.join()
    }

    private companion object {
        const val TRIM_MILLIS = 330
        const val FOLD_MILLIS = 220

        /** The hub's emphasized easing (ConnectionHubComposables.emphasizedEasing). */
        val FOLD_EASING = CubicBezierEasing(0.45f, 0.0f, 0.3f, 1.0f)
    }
}
