/*
 * Animates the ambient value down to 0 over durationMillis milliseconds, using a tween spec built
 * with EasingCurves.
 */
package unnamed

class AmbientFadeAnimation(
    private val ambient: AnimatedValue,
    private val durationMillis: Int
) {
    suspend operator fun invoke() {
        ambient.animateTo(
            targetValue = 0f,
            animationSpec = AnimationSpecs.tweenSpec(durationMillis, 2, EasingCurves)
        )
    }
}
