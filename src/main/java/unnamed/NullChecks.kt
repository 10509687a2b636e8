package unnamed

/** Kotlin's `Intrinsics.checkNotNull`: a null value fails with a NullPointerException. */
object NullChecks {
    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    @JvmStatic
    fun requireNonNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
