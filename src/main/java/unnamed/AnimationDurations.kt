package unnamed

import kotlin.math.roundToInt

/**
 * The part of [baseMillis] that is left when an animation of the whole 0..1 range is already at [progress]:
 * animating back to 0 from progress p takes p times the base time, so every position moves at the same speed.
 * Progress outside 0..1 is clamped.
 */
internal fun scaledDurationMillis(progress: Float, baseMillis: Int): Int =
    (progress.coerceIn(0f, 1f) * baseMillis).roundToInt()
