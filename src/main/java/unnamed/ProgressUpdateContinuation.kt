package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.resetProgress(
    progress: Animatable<Float, AnimationVector1D>,
    action: () -> Unit,
) = launch {
    // If cancelled mid-animation, animateTo throws and action never runs.
    progress.animateTo(0f, tween(durationMillis = 200, easing = cu1.a))
    action()
}
