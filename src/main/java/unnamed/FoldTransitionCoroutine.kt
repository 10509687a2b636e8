/*
 * Runs a two-stage collapse or expand animation and publishes the current stage through
 * transitionPhase. When clearing, it folds and then trims, marks the phase HIDDEN and calls the
 * dismissal callback. Otherwise it reverses both stages, overlapping them by starting the unfold
 * while the trim finishes.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private class FoldTransitionCoroutine(
    private val isClearing: Boolean,
    private val foldProgress: Animatable<Float, AnimationVector1D>,
    private val trimProgress: Animatable<Float, AnimationVector1D>,
    private val hasStartedEntrance: MutableState<Boolean>,
    private val transitionPhase: MutableState<TransitionPhase>,
    private val latestOnDismissed: State<() -> Unit>
) {
    suspend fun run(scope: CoroutineScope) {
        // Each stage animates toward 1 from its current value, so an interrupted reveal resumes
        // from partway.
        if (isClearing) {
            transitionPhase.value = TransitionPhase.FOLDING
            foldProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = scaledDurationMillis(1f - foldProgress.value, 320),
                    easing = EaseInOutEasing
                )
            )
            transitionPhase.value = TransitionPhase.TRIMMING
            trimProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = scaledDurationMillis(1f - trimProgress.value, 260),
                    easing = EaseInOutEasing
                )
            )
            transitionPhase.value = TransitionPhase.HIDDEN
            // The callback is read from State here, so the newest lambda is invoked.
            latestOnDismissed.value.invoke()
            return
        }

        hasStartedEntrance.value = true
        // With both values already at zero there is nothing to reverse, so the phase goes straight
        // to VISIBLE.
        if (foldProgress.value == 0f && trimProgress.value == 0f) {
            transitionPhase.value = TransitionPhase.VISIBLE
            return
        }

        transitionPhase.value = TransitionPhase.REVEALING_LINE
        // Trim runs in a child coroutine so the unfold below can start before it ends.
        val lineJob = scope.launch {
            trimProgress.animateTo(
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = scaledDurationMillis(trimProgress.value, 260),
                    easing = EaseInOutEasing
                )
            )
        }
        // Suspends until trim falls below 0.005, which is nearly complete, then lets unfolding
        // begin.
        snapshotFlow { trimProgress.value }
            .first { it < 0.005f }

        transitionPhase.value = TransitionPhase.UNFOLDING
        foldProgress.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = scaledDurationMillis(foldProgress.value, 330),
                easing = unfoldEasing
            )
        )
        // Joining ensures VISIBLE is set only after both animations have finished.
        lineJob.join()
        transitionPhase.value = TransitionPhase.VISIBLE
    }
}
