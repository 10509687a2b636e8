package unnamed

import androidx.compose.runtime.State

/** Fades the skeleton overlay out once ready and then calls the dismiss callback; otherwise snaps it back to opaque. */
class SkeletonFadeContinuation(
    private val initialSkeletonAlpha: AnimatedValue,
    private val latestOnDismissed: State<() -> Unit>
) {
    suspend operator fun invoke(ready: Boolean) {
        if (ready) {
            initialSkeletonAlpha.animateTo(
                targetValue = 0f,
                animationSpec = AnimationSpecs.tweenSpec(400, 2, SkeletonEasing)
            )
            // Dismiss runs only after the fade call returns, reading the latest callback at that
            // moment.
            latestOnDismissed.value.invoke()
        } else {
            initialSkeletonAlpha.snapTo(1f)
        }
    }
}
