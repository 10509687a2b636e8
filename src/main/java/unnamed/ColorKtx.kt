@file:JvmName("ColorKtx")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** A packed Color (the long form compiled Compose code passes) as a Color. */
internal fun colorOf(packed: Long): Color = Color(packed.toULong())

/** A Color as its packed long form. */
internal fun Color.packed(): Long = value.toLong()

/** A packed TextUnit (unit type in bits 32..39, float bits below) as a TextUnit. */
internal fun textUnitOf(packed: Long): TextUnit {
    val type = packed and 0xFF00000000L
    if (type == 0L) return TextUnit.Unspecified
    return TextUnit(Float.fromBits((packed and 0xFFFFFFFFL).toInt()), TextUnitType(type))
}

/** Color.copy(alpha = alpha) on a packed color. */
fun packedWithAlpha(color: Long, alpha: Float): Long = colorOf(color).copy(alpha = alpha).packed()

/** Color.alpha of a packed color. */
fun packedAlpha(color: Long): Float = colorOf(color).alpha

/** Packed Color.Black. */
fun packedBlack(): Long = Color.Black.packed()
