package unnamed

/** Kotlin collection functions: `setOf`, `listOfNotNull`, `Set.plus`/`minus`, `Arrays.fill`. */
object SetUtils {
    @JvmStatic
    fun <T> of(elements: Array<out T>): Set<T> = setOf(*elements)

    @JvmStatic
    fun <T : Any> listOfNotNull(elements: Array<out T?>): List<T> = kotlin.collections.listOfNotNull(*elements)

    @JvmStatic
    fun <T> plus(set: Set<T>, element: T): Set<T> = set + element

    @JvmStatic
    fun <T> minus(set: Set<T>, element: T): Set<T> = set - element

    /** `Array.fill(element)`: every slot of the array gets the element. */
    @JvmStatic
    fun <T> fill(array: Array<T>, element: T) {
        array.fill(element)
    }
}
