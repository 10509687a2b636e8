package unnamed

import androidx.compose.ui.unit.Dp

/**
 * A Dp boxed as an object (Java sees Dp only as a float), ordered like Dp so that minOf/maxOf and
 * coerceAtLeast work on it.
 */
class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    /** The real Dp. */
    fun toDp(): Dp = Dp(value)

    override fun compareTo(other: DpValue): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean = other is DpValue && value.compareTo(other.value) == 0

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = Dp(value).toString()
}
