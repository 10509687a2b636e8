/*
 * Animates the arrival value from wherever it stands to 1 over 500 ms with BounceEasing. It is
 * written as a suspend block over a coroutine scope so it can be handed to launch, and it returns
 * once the animation ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween

import kotlinx.coroutines.CoroutineScope

class ArrivalAnimationCoroutine(
    private val arrive: Animatable<Float, *>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val spec: AnimationSpec<Float> = tween(durationMillis = 500, easing = BounceEasing.Default)
        arrive.animateTo(1f, spec)
    }
}
