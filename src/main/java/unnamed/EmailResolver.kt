/*
 * Awaits the given suspend lambda and returns its result unchanged.
 */
package unnamed

suspend fun EmailResolver(resolveBackendEmail: suspend () -> Any?): Any? {
    return resolveBackendEmail()
}
