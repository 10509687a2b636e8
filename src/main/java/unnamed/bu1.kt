@file:Suppress("ClassName")

package unnamed

import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.Easing

/**
 * Compose's named easing functions (androidx.compose.animation.core's EasingFunctions.kt) under the short name the
 * code reads them by; only the one the code uses: a, the first of that file, Ease (CSS "ease", cubic 0.25, 0.1,
 * 0.25, 1.0). The standard curves of Easing.kt are cu1.
 */
object bu1 {
    @JvmField val a: Easing = Ease
}
