package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlin.coroutines.Continuation

/**
 * The hub card's press animation, launched keyed on the pressed state object. The press value
 * starts at 0 when pressed and 1 otherwise; each later change of pressed animates it there and
 * then runs the latest onToggle.
 */
class ToggleAnimationEffect(
    private val pressed: State<Boolean>,
    private val pressAnim: Animatable<Float, AnimationVector1D>,
    private val currentOnToggle: State<Function0<*>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : HubEffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        snapshotFlow { pressed.value }.drop(1).collect { isPressed ->
            pressAnim.animateTo(if (isPressed) 0.0f else 1.0f, tween(TOGGLE_MILLIS))
            currentOnToggle.value.invoke()
        }
    }

    private companion object {
        const val TOGGLE_MILLIS = 160
    }
}
