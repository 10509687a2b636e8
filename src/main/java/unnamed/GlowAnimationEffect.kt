package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The hub card's glow, launched keyed on the pressed state and onAction. Each time the card
 * becomes pressed the glow rises to full and onAction runs; when it is released the glow falls
 * back to 0. The value the card starts with only sets the glow, it runs no action.
 */
class GlowAnimationEffect(
    private val pressed: State<Boolean>,
    private val onAction: Function0<*>,
    private val glowAnim: Animatable<Float, AnimationVector1D>,
    private val easing: Easing,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : HubEffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        var first = true
        snapshotFlow { pressed.value }.collect { isPressed ->
            if (isPressed) {
                glowAnim.animateTo(1.0f, tween(GLOW_MILLIS, easing = easing))
                if (!first) {
                    onAction.invoke()
                }
            } else {
                glowAnim.animateTo(0.0f, tween(GLOW_MILLIS, easing = easing))
            }
            first = false
        }
    }

    private companion object {
        const val GLOW_MILLIS = 300
    }
}
