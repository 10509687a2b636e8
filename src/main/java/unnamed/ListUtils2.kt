package unnamed

/** Kotlin's sequence functions (`map`, `filterNotNull`, `toList`) and `areEqual` under these names. */
object ListUtils2 {
    @JvmStatic
    fun <T, R> map(sequence: Sequence<T>, transform: Function1<T, R>): Sequence<R> = sequence.map(transform)

    @JvmStatic
    fun <T : Any> filterNotNull(sequence: Sequence<T?>): Sequence<T> = sequence.filterNotNull()

    /** `Sequence.toList()`. */
    @JvmStatic
    fun <T> copy(sequence: Sequence<T>): List<T> = sequence.toList()

    @JvmStatic
    fun equalsInt(first: Any?, second: Any?): Boolean = first == second
}
