package unnamed

/**
 * Kotlin's empty read-only set (`kotlin.collections.EmptySet`, what `emptySet()` gives) under the
 * names the code reads it by.
 */
class EmptySet private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Set<Nothing> = emptySet()

        @JvmField
        val EMPTY: Set<Nothing> = emptySet()
    }
}
