/*
 * Animates progress down to 0 over 200 ms, then calls action.
 */
package unnamed

suspend fun progressThenAction(
    progress: AnimatedValue,
    action: () -> Unit
) {
    progress.animateTo(
        0f,
        AnimationSpecFactory.tweenSpec(200, 2, EaseInOutEasing)
    )
    action()
}
