/*
 * Runs a one-shot zoom or fade for a playback that has started, has not completed and has
 * geometry, once its icon is fully visible, and then calls the latest finish callback after one
 * frame. Forward plans animate zoom progress from 0 to 1 over the plan's duration. Other plans
 * fade the overlay from 1 to 0 over 240 ms.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal class PlaybackAnimation(
    private val isCompleted: Boolean,
    private val isStarted: Boolean,
    private val geometry: Rect?,
    private val overlayAlpha: Animatable<Float, AnimationVector1D>,
    private val zoomProgress: Animatable<Float, AnimationVector1D>,
    private val playbackPlan: PlaybackPlan,
    private val iconAlpha: Animatable<Float, AnimationVector1D>,
    private val zoomStarted: MutableBoolState,
    private val latestOnFinished: State<() -> Unit>,
) {
    suspend operator fun CoroutineScope.invoke() = invoke2()

    private suspend fun invoke2() {
        // A completed or not-yet-started playback skips everything, including the finish callback.
        if (isCompleted || !isStarted) {
            return
        }

        val targetGeometry = geometry
        if (targetGeometry == null) {
            return
        }

        // Suspends until the icon alpha, observed as snapshot state, reaches 1.
        snapshotFlow { iconAlpha.value }.first { it >= 1f }

        // Both values are reset before the delay, so the overlay shows and the zoom starts from 0
        // whatever their earlier values were.
        overlayAlpha.snapTo(1f)
        zoomProgress.snapTo(0f)
        delay(playbackPlan.delayMillis)
        // This is set only after the plan's delay, just before the animation begins.
        zoomStarted.value = true

        if (playbackPlan.isForward) {
            zoomProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = playbackPlan.durationMillis,
                    easing = EaseInOut
                )
            )
        } else {
            overlayAlpha.animateTo(
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = 240,
                    easing = EaseInOut
                )
            )
        }

        // Let one frame pass before reporting completion
        withFrameNanos { }
        // The callback is read through State, so the one current at completion is called, not the
        // one captured at construction.
        latestOnFinished.value()
    }
}
