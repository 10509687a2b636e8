package unnamed

/**
 * Result of one session clear: whether it [applied] to the snapshot it was given, the [errors] of
 * its steps, and the repository generation it produced (null when it did not apply).
 */
data class BackendResult(
    val applied: Boolean,
    val errors: List<Throwable>,
    val generation: Long?,
) {
    /** The clear applied and every step of it succeeded. */
    fun isSuccessful(): Boolean = applied && errors.isEmpty()

    /** The clear did not apply, or a step of it failed. */
    val isFailure: Boolean
        get() = !isSuccessful()

    /** The failed steps ([errors]). */
    fun errors(): List<Throwable> = errors
}
