/*
 * Placeholder callback taking two strings, the second nullable; both ignored.
 */
package unnamed

class EmptyStringSuspend : suspend (String, String?) -> Unit {
    // Intentionally does nothing.
    override suspend fun invoke(
        p1: String,
        p2: String?,
    ) {
    }
}
