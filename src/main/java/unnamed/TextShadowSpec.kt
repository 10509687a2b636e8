package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow

/** A text shadow: packed color, packed offset (x in the high 32 bits, y in the low) and blur radius in px. */
class TextShadowSpec(color: Long, offset: Long, blurRadius: Float) {
    @JvmField
    val shadow = Shadow(
        colorOf(color),
        Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits((offset and 0xFFFFFFFFL).toInt())),
        blurRadius,
    )
}
