package unnamed

/**
 * Animates the container opacity to 1 over 600 ms.
 */
class ContainerOpacityAnimationCoroutine(
    private val containerOpacity: AnimatedValue
) {
    suspend fun run() {
        // The target is fixed at 1, and the tween starts from whatever containerOpacity currently
        // holds.
        containerOpacity.animateTo(
            1f,
            AnimationSpecs.tween<Float>(
                600,
                easing = EaseInOutEasing.curve
            )
        )
    }
}
