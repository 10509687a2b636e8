package unnamed

import androidx.compose.ui.Alignment

/** A column's horizontal alignment under the short name the screens declare it with. */
data class a60(@JvmField val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
