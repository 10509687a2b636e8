package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * When the exit stage is awaiting the parent and no action is in flight: waits 100 ms, returns
 * the stage to idle and shows the panel again, instantly under reduce motion, otherwise animated
 * from the next frame.
 */
private suspend fun ExitStageAnimator(
    isActionInFlight: Boolean,
    reduceMotion: Boolean,
    appearanceProgress: Animatable<Float, *>,
    exitStage: MutableState<ExitStage>,
) {
    // Do nothing unless awaiting the parent with no action in flight.
    if (exitStage.value != ExitStage.AWAITING_PARENT || isActionInFlight) return
    delay(100L)
    exitStage.value = ExitStage.IDLE
    if (reduceMotion) {
        // Under reduce motion, jump straight to fully shown.
        appearanceProgress.snapTo(1f)
        return
    }
    // Waiting one frame makes the animation start on the next frame.
    nextFrame()
    appearanceProgress.animateTo(1f, tween(450, easing = cu1.b))
}
