package unnamed

/**
 * The result is typed Any?, so callers must cast it themselves.
 */
suspend inline fun SessionRepository.ParentSuspendCoroutine(): Any?
{
    return isSessionEmpty()
}
