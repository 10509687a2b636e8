package unnamed

/**
 * A node setter (node, value) -> Unit as the compiled layout code declares it (see sp0.d/e/f/g):
 * hands each call on to the library's setter it was made from.
 */
class bp<T, V>(@JvmField val setter: (T, V) -> Unit) : (T, V) -> Unit {
    override fun invoke(node: T, value: V) = setter(node, value)

    override fun equals(other: Any?): Boolean = other is bp<*, *> && setter == other.setter

    override fun hashCode(): Int = setter.hashCode()
}
