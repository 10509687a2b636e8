package unnamed

import androidx.compose.ui.Alignment

/** A vertical alignment (Alignment.Vertical) as the compiled code names it (see id.C). */
class b60(@JvmField val alignment: Alignment.Vertical) : Alignment.Vertical by alignment {
    override fun equals(other: Any?): Boolean = other is b60 && alignment == other.alignment

    override fun hashCode(): Int = alignment.hashCode()
}
