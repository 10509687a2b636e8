package unnamed

/** Kotlin collection functions: `setOf`, `listOfNotNull`, `Set.plus`/`minus`, `Arrays.fill`. */
object SetUtils {
    @JvmStatic
    fun of(elements: Array<Any?>): Set<Any?> = setOf(*elements)

    @JvmStatic
    fun listOfNotNull(elements: Array<Any?>): List<Any> = kotlin.collections.listOfNotNull(*elements)

    @JvmStatic
    fun plus(set: Set<Any?>, element: Any?): Set<Any?> = set + element

    @JvmStatic
    fun minus(set: Set<Any?>, element: Any?): Set<Any?> = set - element

    /** `Array.fill(element)`: every slot of the array gets the element. */
    @JvmStatic
    fun fill(array: Array<Any?>, element: Any?) {
        array.fill(element)
    }
}
