package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Animates [animatable] towards every new value of [targetValue], each animation in its own coroutine.
 */
suspend fun <T, V : AnimationVector> CoroutineScope.AnimatableTargetUpdater(
    animatable: Animatable<T, V>,
    targetValue: State<T>,
) {
    // Each target starts a new animateTo, and Animatable cancels the one running, so the latest
    // target wins. This never returns until the scope is cancelled.
    snapshotFlow { targetValue.value }.collect { target ->
        launch {
            animatable.animateTo(target)
        }
    }
}
