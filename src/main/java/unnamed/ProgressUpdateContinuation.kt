package unnamed

import kotlin.coroutines.Continuation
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

/**
 * The suspend block that Java launches (`new ProgressUpdateContinuation(..., null)`), running the function above as a
 * coroutine; the trailing continuation is the one a compiled suspend lambda is built with.
 */
class ProgressUpdateContinuation(
    private val progress: Animatable<Float, AnimationVector1D>,
    private val action: () -> Unit,

    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.resetProgress(progress, action)
    }
}
