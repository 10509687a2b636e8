/*
 * Passes the given pass scope to runPass and returns its result.
 */
package unnamed

suspend fun ScopedDensity.passExecutionCoroutine(pass: PassScope): Any? {
    val k = pass
    return this.runPass(k)
}
