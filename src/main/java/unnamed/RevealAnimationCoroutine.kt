/*
 * Marks the content visible, then either animates revealProgress from 0 to 1 over 420 ms or,
 * without animation, snaps it to 1.
 */
package unnamed

suspend fun revealAnimation(
    visibleState: BooleanState,
    animate: Boolean,
    revealProgress: AnimatedValue
) {
    visibleState.value = true
    if (animate) {
        revealProgress.snapTo(0f)
        revealProgress.animateTo(
            1f,
            AnimationSpecFactory.tweenSpec(420, 2, EaseInOutEasing)
        )
    } else revealProgress.snapTo(1f)
}
