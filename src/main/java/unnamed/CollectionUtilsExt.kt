package unnamed

/** Kotlin's `MutableCollection.addAll` for an Iterable and for an array. */
object CollectionUtilsExt {
    @JvmStatic
    fun <T> addAll(collection: MutableCollection<in T>, elements: Iterable<T>): Boolean = collection.addAll(elements)

    @JvmStatic
    fun <T> addAllArray(collection: MutableCollection<in T>, elements: Array<out T>): Boolean = collection.addAll(elements)
}
