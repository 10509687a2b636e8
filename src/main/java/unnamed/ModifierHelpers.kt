package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize

/** Modifier steps under the names the unlock dialog calls them by. */
object ModifierHelpers {
    /** The rectangle: the shape of a background that fills its bounds, and the edge of a blur that stays in them. */
    @JvmField
    val resolveModifier: Shape = RectangleShape

    /** The modifier with its composed parts resolved in this composition (the inlined Layout's materialize). */
    @JvmStatic
    fun modifierOf(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Modifier.alpha(fraction). */
    @JvmStatic
    fun fraction(modifier: Modifier, fraction: Float): Modifier = modifier.alpha(fraction)
}
