package unnamed

suspend fun Animatable.pulseContainerScale() {
    // Animates only down to 0.95; restoring full scale is left elsewhere.
    animateTo(
        targetValue = 0.95f,
        animationSpec = AnimationSpecFactory.tween(300, 2, EaseInOutEasing.curve)
    )
}
