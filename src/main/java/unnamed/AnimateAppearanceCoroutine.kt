/*
 * Drives the appearance progress to 1 with a 450 ms eased tween after waiting a frame, or skips
 * animating when motion is reduced.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateAppearanceCoroutine(
  reduceMotion: Boolean,
  appearanceProgress: Animatable<Float, AnimationVector1D>
) {
  // Progress is left at whatever value it already has.
  if (reduceMotion) return

  awaitNextFrame()
  appearanceProgress.animateTo(
    targetValue = 1f,
    animationSpec = tween(
      durationMillis = 450,
      delayMillis = 2,
      easing = EaseInOutEasing
    )
  )
}
