package unnamed

/**
 * Animates the container opacity to 1 over 600 ms.
 */
class ContainerOpacityAnimationCoroutine(
    private val containerOpacity: vn
) {
    suspend fun run() {
        // The target is fixed at 1, and the tween starts from whatever containerOpacity currently
        // holds.
        containerOpacity.c(
            1f,
            AnimationSpecs.tween<Float>(
                600,
                easing = EaseInOutEasing.curve
            )
        )
    }
}
