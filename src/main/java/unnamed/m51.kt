package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The look of the proxy rules' country menu (the DropdownMenu under the rule's target row): the card's
 * rounded shape, colour and border, a shadow, and the menu's size ([b] as a function).
 */
@Suppress("ClassName")
object m51 {
    /** The menu's shape: the same 14 dp rounding as the rule cards. */
    @JvmField
    val b: Shape = RoundedCornerShape(14.dp)

    /** The menu's container colour: the rule cards' background. */
    @JvmField
    val c: Long = ColorPalette.cardBackground

    /** The menu's shadow elevation, in dp. */
    @JvmField
    val d_2: Float = 8f

    /** The menu's border: width 1 in the rule cards' border colour. */
    @JvmField
    val e: BorderStroke = BorderStroke(1.dp, colorOf(ColorPalette.cardBorder))

    /**
     * The menu's size on [modifier]: at least [minWidth] wide (200 dp when null) and at most [maxHeight]
     * high (320 dp when null), both Dp values, so a long country list scrolls inside the menu. `defaults` marks the
     * arguments left out (bit 0 maxHeight, bit 1 minWidth), as the compiled callers pass it.
     */
    @JvmStatic
    fun b(modifier: Modifier, maxHeight: Any?, minWidth: Any?, composer: Composer, changed: Int, defaults: Int): Modifier {
        val height = if (defaults and 1 != 0 || maxHeight == null) 320.dp else maxHeight as Dp
        val width = if (defaults and 2 != 0 || minWidth == null) 200.dp else minWidth as Dp
        return modifier.widthIn(min = width).heightIn(max = height)
    }
}
