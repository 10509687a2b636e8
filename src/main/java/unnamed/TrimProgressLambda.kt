package unnamed

import kotlin.math.roundToInt

private suspend fun trimProgressLambda(
    trimProgress: Animatable,
) {
    // Suspends while trimProgress animates back to 0f with an ease-in-out curve.
    trimProgress.animateTo(0f, tweenSpec(220f.roundToInt(), 2, EaseInOutEasing))
}
