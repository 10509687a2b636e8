/*
 * Suspending wrapper that only calls the receiver's f, returning nothing.
 */
package unnamed

internal suspend fun unnamed.SheetStateCoroutine() {
    f()
}
