/*
 * Waits briefly, then animates contentProgress to 1 with ease-in-out easing; newly inserted items
 * wait 180 ms and animate over 480 ms, others wait 170 ms and animate over 300 ms.
 */
package unnamed

import kotlinx.coroutines.delay

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.delay

internal suspend fun progressAnimation(
    isNewlyInserted: Boolean,
    contentProgress: Animatable<Float, AnimationVector1D>
) {
    delay(if (isNewlyInserted) 180L else 170L)
    contentProgress.animateTo(
        targetValue = 1f,
        animationSpec = AnimationSpecFactory.tween(
            durationMillis = if (isNewlyInserted) 480 else 300,
            mask = 2,
            easing = EaseInOutEasing
        )
    )
}
