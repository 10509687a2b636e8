/*
 * Fades appearanceProgress to zero after a haptic cue, then marks the stage AWAITING_PARENT and
 * calls the current continue callback.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.HapticController as ut2

private suspend fun AnimateExitStage(
    haptic: ut2,
    appearanceProgress: Animatable<Float, *>,
    reduceMotion: Boolean,
    exitStage: MutableState<ExitStage>,
    latestOnContinueFree: State<() -> Unit>,
) {
    haptic.perform(4)
    appearanceProgress.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = if (reduceMotion) 280 else 300,
            easing = bu1.a,
        ),
    )
    // Runs only once animateTo returns; a cancelled animation throws, so the stage change and
    // callback are then skipped.
    exitStage.value = ExitStage.AWAITING_PARENT
    latestOnContinueFree.value()
}
