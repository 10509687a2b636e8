@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/** Builds and combines Compose layout Constraints in their packed Long form (see [PackedConstraints]). */
object ConstraintsFactory {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /** The same as [create]. */
    @JvmStatic fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        create(minWidth, maxWidth, minHeight, maxHeight)

    /** [constraints] narrowed to fit inside [outer] (Constraints.constrain). */
    @JvmStatic fun constrain(outer: Long, constraints: Long): Long = Constraints(outer).constrain(Constraints(constraints)).value

    @JvmStatic fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    /** Constraints(maxWidth = maxWidth) as a packed value; the other bounds keep their defaults (the compiled call's mask). */
    @JvmStatic fun constraints(maxWidth: Int, @Suppress("UNUSED_PARAMETER") minHeight: Int, @Suppress("UNUSED_PARAMETER") mask: Int): Long =
        Constraints(maxWidth = maxWidth).value
}
