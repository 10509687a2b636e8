/*
 * Starts the entry animations after waiting one tick. When motion is allowed, six animation
 * coroutines are launched into the caller's scope and invoke returns at once, so they run on and
 * are cancelled with that scope. When motion is reduced, a single combined animation runs and is
 * awaited before the haptic fires.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class LaunchAnimationsCoroutine(
    private val reduceMotion: Boolean,
    private val haptic: HapticController,
    private val layers: List<FloatAnimation>,
    private val arrive: FloatAnimation,
    private val diamondAlpha: FloatAnimation,
    private val diamondScale: FloatAnimation,
    private val bloom: FloatAnimation,
    private val breath: FloatAnimation,
    private val ambient: FloatAnimation,
    private val shimmerProgress: FloatAnimation
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        awaitNextTick()
        if (!reduceMotion) {
            // Each animation runs on its own in the caller's scope; nothing is awaited here
            scope.launch { ArriveAnimationCoroutine(arrive)(this) }
            scope.launch { DiamondAlphaAnimationCoroutine(diamondAlpha)(this) }
            scope.launch { DiamondScaleAnimationCoroutine(diamondScale)(this) }
            scope.launch { BreathAnimationCoroutine(breath)(this) }
            scope.launch {
                AmbientAnimationCoroutine(
                    haptic = haptic,
                    ambient = ambient,
                    bloom = bloom,
                    shimmerProgress = shimmerProgress
                )(this)
            }
            scope.launch { LayersAnimationCoroutine(layers)(this) }
            // Returning here skips the haptic at the end; in this branch the haptic controller
            // goes only to the ambient coroutine.
            return
        }
        // coroutineScope suspends until the reduced-motion animation finishes, so the haptic below
        // plays only after it.
        coroutineScope {
            ReducedMotionAnimationCoroutine(
                layers = layers,
                arrive = arrive,
                diamondAlpha = diamondAlpha,
                diamondScale = diamondScale,
                bloom = bloom
            )(this)
        }
        haptic.perform()
    }
}
