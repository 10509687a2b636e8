package unnamed

/** Kotlin's `COROUTINE_SUSPENDED` marker (kotlin.coroutines.intrinsics) as the code names it. */
object SuspendMarker {
    @JvmStatic
    val COROUTINE_SUSPENDED: Any
        get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
