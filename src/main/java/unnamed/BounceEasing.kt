package unnamed

import androidx.compose.animation.core.Easing

/**
 * Bounce easing: the value reaches 1 and rebounds three times with shrinking height before settling (the usual
 * "ease out bounce" curve).
 */
object BounceEasing : Easing {
    @JvmField val Default: Easing = this

    override fun transform(fraction: Float): Float {
        val n = 7.5625f
        val d = 2.75f
        var t = fraction
        return when {
            t < 1f / d -> n * t * t
            t < 2f / d -> { t -= 1.5f / d; n * t * t + 0.75f }
            t < 2.5f / d -> { t -= 2.25f / d; n * t * t + 0.9375f }
            else -> { t -= 2.625f / d; n * t * t + 0.984375f }
        }
    }
}
