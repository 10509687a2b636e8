package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** A rounded-corner Shape as the screens hold it (the pill is 50% corners); it draws as the real shape it wraps. */
class RoundedShape(@JvmField val shape: Shape) : Shape by shape {
    companion object {
        /** Fully rounded ends (RoundedCornerShape(50%)). */
        @JvmStatic
        fun pill(): RoundedShape = RoundedShape(RoundedCornerShape(50))
    }
}
