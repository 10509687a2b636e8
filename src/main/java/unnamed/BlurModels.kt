package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind

/**
 * The backdrop that the tutorial's frosted layer stands over. The blur library the layer was made for is not among
 * the app's libraries, so the layer draws its fallback tint (what that library draws where it cannot blur).
 */
class BackdropState

/** A tint of the frosted layer (a packed color). */
class BlurTint(@JvmField val color: Long) {
    companion object {
        @JvmField
        val DEFAULT = BlurTint(ColorValue.CLEAR)
    }
}

/** The frosted layer's look: the base color, the tint, the blur radius in dp and the tint used where blur is not drawn. */
class BlurStyle(
    @JvmField val backgroundColor: Long,
    @JvmField val tint: BlurTint,
    @JvmField val blurRadius: Float,
    @JvmField val fallbackTint: BlurTint,
) {
    companion object {
        @JvmField
        val DEFAULT = BlurStyle(ColorPalette.background, BlurTint.DEFAULT, 20f, BlurTint.DEFAULT)
    }
}

object BackdropBlur {
    /** The frosted layer over [state]'s backdrop: the style's fallback tint, drawn over the layer's area. */
    @JvmStatic
    fun apply(modifier: Modifier, state: BackdropState, style: BlurStyle, @Suppress("UNUSED_PARAMETER") block: Any?): Modifier =
        modifier.drawBehind { drawRect(colorOf(style.fallbackTint.color)) }
}
