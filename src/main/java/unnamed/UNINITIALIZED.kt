package unnamed

/**
 * The marker that a combining collector puts in the slots of sources that have not emitted yet
 * (kotlinx.coroutines' `UNINITIALIZED` symbol); it is compared by identity, so no emitted value,
 * null included, is ever taken for it.
 */
@JvmField
val UNINITIALIZED: Any = object {
    override fun toString(): String = "UNINITIALIZED"
}
