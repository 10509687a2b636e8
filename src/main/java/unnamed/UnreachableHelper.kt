package unnamed

/**
 * The end of an exhaustive `when` that no branch matched: Kotlin throws NoWhenBranchMatchedException
 * there.
 */
object UnreachableHelper {
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
