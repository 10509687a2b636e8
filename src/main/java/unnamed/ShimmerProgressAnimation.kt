package unnamed

suspend fun Animatable<Float, *>.shimmerProgressAnimation() {
    val f = 1f
    // Eases to 1f, and shimmerProgressReset returns the value to 0f.
    val t = AnimationSpecs.tween(900, 2, EaseInOutEasing)
    animateTo(f, t)
}
