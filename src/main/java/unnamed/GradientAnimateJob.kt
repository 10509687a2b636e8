package unnamed

suspend fun unnamed.GradientAnimateJob() {
    // Repeats the 1500 tween toward 1.0, restarting rather than reversing.
    vn.c(this, 1.0f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1500, 2, EaseInOutEasing.CURVE), li5.Restart, 4), null, 12)
}
