package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** Motion curves by role: standard is Material's standard curve (Compose's FastOutSlowInEasing). */
object MotionEasing {
    @JvmField val standard: Easing = FastOutSlowInEasing
}
