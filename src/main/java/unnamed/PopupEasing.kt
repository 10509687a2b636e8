package unnamed

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.Easing

/** Easing of the popup's own animations: the ease-in-out curve its alpha animation uses too. */
object PopupEasing {
    @JvmField val Default: Easing = EaseInOut
}
