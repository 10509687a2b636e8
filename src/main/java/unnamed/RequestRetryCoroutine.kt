/*
 * Returns the loader's a result for the stored request, passing 1 as the second argument.
 */
package unnamed

class RequestRetryCoroutine(
    private val loader: vd5,
    private val request: nz2,
) {
    suspend operator fun invoke(): Any = loader.a(request, 1)
}
