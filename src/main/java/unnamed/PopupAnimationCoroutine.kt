/*
 * After an 800 ms pause, launches PopupAlphaCoroutine on the popup's alpha and, at the same time,
 * scales the popup to 0.98 over 350 ms.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopupAnimationCoroutine(
    private val popupScale: Animatable<Float, *>,
    private val popupAlpha: Animatable<Float, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The pause comes before both animations, so neither starts earlier than 800 ms.
        delay(800L)

        // Launch alpha animation in parallel, tracked by scope
        scope.launch(block = PopupAlphaCoroutine(popupAlpha))

        // Scale down to 0.98 over 350ms
        val spec: AnimationSpec<Float> = tween(durationMillis = 350, easing = PopupEasing.Default)
        // Suspends until the scale ends; the alpha child may still be running, and the given scope
        // tracks it.
        popupScale.animateTo(0.98f, spec)
    }
}
