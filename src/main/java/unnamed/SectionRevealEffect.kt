package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

/**
 * The reveal of the connection hub's recently used section, launched keyed on locked: nothing
 * runs while the section is locked. A section whose reveal already ran (saved) is VISIBLE at
 * once. Otherwise the line draws first (lineProgress 1 to 0); once it is nearly drawn the section
 * unfolds from it (foldProgress 1 to 0), overlapping the line's tail. When both are done the
 * phase is VISIBLE, the reveal is saved as done and the latest onRevealFinished runs.
 * Durations scale with the progress still left, so a resumed reveal keeps its pace.
 */
class SectionRevealEffect(
    private val locked: Boolean,
    private val lineProgress: Animatable<Float, AnimationVector1D>,
    private val foldProgress: Animatable<Float, AnimationVector1D>,
    private val alreadyRevealed: MutableState<Boolean>,
    private val revealPhase: MutableState<SectionRevealPhase>,
    private val latestOnRevealFinished: State<() -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (locked) {
            return
        }
        if (alreadyRevealed.value || (lineProgress.value == 0f && foldProgress.value == 0f)) {
            revealPhase.value = SectionRevealPhase.VISIBLE
            return
        }
        revealPhase.value = SectionRevealPhase.REVEALING_LINE
        val lineJob = scope.launch {
            lineProgress.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = scaled(lineProgress.value, LINE_MILLIS), easing = EaseInOutEasing),
            )
        }
        // The unfold starts when the line is nearly drawn, not exactly at 0.
        snapshotFlow { lineProgress.value }.first { it < 0.005f }
        revealPhase.value = SectionRevealPhase.UNFOLDING
        foldProgress.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = scaled(foldProgress.value, UNFOLD_MILLIS), easing = UNFOLD_EASING),
        )
        lineJob.join()
        revealPhase.value = SectionRevealPhase.VISIBLE
        alreadyRevealed.value = true
        latestOnRevealFinished.value.invoke()
    }

    private companion object {
        const val LINE_MILLIS = 260
        const val UNFOLD_MILLIS = 330

        /** The hub's emphasized easing (ConnectionHubComposables.emphasizedEasing). */
        val UNFOLD_EASING = CubicBezierEasing(0.45f, 0.0f, 0.3f, 1.0f)

        /** The share of a full animation's duration that the progress still left takes. */
        fun scaled(progressLeft: Float, fullMillis: Int): Int = (progressLeft.coerceIn(0f, 1f) * fullMillis).roundToInt()
    }
}
