package unnamed

import androidx.compose.ui.Alignment

/** A two-dimensional alignment (Alignment) as the compiled code names it (see id.s, id.w). */
class c60(@JvmField val alignment: Alignment) : Alignment by alignment {
    override fun equals(other: Any?): Boolean = other is c60 && alignment == other.alignment

    override fun hashCode(): Int = alignment.hashCode()
}
