/*
 * Waits 1150 ms, then launches the alpha animation in the receiver scope while scaling the popup
 * to 1 over 250 ms, so the fade and the scale run together.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.animatePopup(
    popupScale: Animatable<Float, *>,
    popupAlpha: Animatable<Float, *>,
) {
    delay(1150L)
    launch(block = PopupAlphaAnimateCoroutine(popupAlpha, null))
    popupScale.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 250,
            easing = EaseInOutEasing
        )
    )
}
