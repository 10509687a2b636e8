/*
 * Starts each animation in its own child coroutine of the receiver scope, with one more coroutine
 * for every layer. All of them run concurrently, and this function returns as soon as they are
 * launched, without waiting for any to finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.LaunchLayerAnimationsLambda(
    layers: List<AnimatedValue>,
    arrive: AnimatedValue,
    diamondAlpha: AnimatedValue,
    diamondScale: AnimatedValue,
    bloom: AnimatedValue,
) {
    launch { ArriveAnimationCoroutine(arrive) }
    launch { AnimateProgressCoroutine(diamondAlpha) }
    launch { DiamondScaleAnimation(diamondScale) }
    launch { BloomAnimator(bloom) }
    for (layer in layers) {
        launch { LayerFadeInCoroutine(layer).run() }
    }
}
