/*
 * Waits, then grows the dot's scale to 1. A newly inserted dot waits 320 ms and animates for 320
 * ms; any other dot waits 280 ms and animates for 240 ms.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

internal suspend fun animateDotScale(
    isNewlyInserted: Boolean,
    dotScale: Animatable<Float, AnimationVector1D>
) {
    delay(if (isNewlyInserted) 320L else 280L)
    dotScale.animateTo(
        1.0f,
        tween(if (isNewlyInserted) 320 else 240, easing = dotScaleEasing)
    )
}
