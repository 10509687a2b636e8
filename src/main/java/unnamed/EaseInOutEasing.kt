package unnamed

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.Easing

/**
 * The standard ease-in-out curve (cubic bezier 0.42, 0, 0.58, 1; Compose's EaseInOut), usable directly as an
 * Easing and under the names the animations read it by.
 */
object EaseInOutEasing : Easing by EaseInOut {
    @JvmField val curve: Easing = EaseInOut
    @JvmField val CURVE: Easing = EaseInOut
    @JvmField val easing: Easing = EaseInOut
    @JvmField val pulseEasing: Easing = EaseInOut
    @JvmField val fadeEasing: Easing = EaseInOut
    @JvmField val Pulse: Easing = EaseInOut
    @JvmField val Progress: Easing = EaseInOut
}
