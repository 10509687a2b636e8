package unnamed

/**
 * kotlinx.coroutines' `NULL` symbol: the value a distinct-until-changed collector starts from, so
 * that the first value, null included, always differs from it.
 */
object NullMarker {
    @JvmField
    val VALUE: Any = object {
        override fun toString(): String = "NULL"
    }
}
