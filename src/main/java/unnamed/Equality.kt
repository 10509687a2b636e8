package unnamed

/** Kotlin's `Intrinsics.areEqual`, as compose code compares a remembered value with its key. */
object Equality {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun isEqualTo(first: Any?, second: Any?): Boolean = first == second
}
