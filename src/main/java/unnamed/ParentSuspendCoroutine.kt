/*
 * Returns the repository's isSessionEmpty result, untyped and unchanged.
 */
package unnamed

suspend inline fun SessionRepository2.ParentSuspendCoroutine(): Any?
{
    return isSessionEmpty()
}
