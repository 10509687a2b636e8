package unnamed

/**
 * A node factory () -> node as the compiled layout code declares it (see sp0.b): hands each call on to
 * the library's factory it was made from.
 */
class lz2<T>(@JvmField val factory: () -> T) : () -> T {
    override fun invoke(): T = factory()

    override fun equals(other: Any?): Boolean = other is lz2<*> && factory == other.factory

    override fun hashCode(): Int = factory.hashCode()
}
