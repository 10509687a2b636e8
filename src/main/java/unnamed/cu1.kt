@file:Suppress("ClassName")

package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

/**
 * Compose's four standard easing curves (androidx.compose.animation.core's Easing.kt) in their declaration order,
 * under the short names the code reads them by: a standard motion, b entering, c exiting (fade-outs), d linear.
 */
object cu1 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = LinearOutSlowInEasing
    @JvmField val c: Easing = FastOutLinearInEasing
    @JvmField val d: Easing = LinearEasing
}
