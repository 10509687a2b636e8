/*
 * Runs the session check with a handler for this attempt, the validator and the cookie revision
 * property.
 */
package unnamed

suspend fun ValidateAttemptJob(validateActive: suspend () -> Any?, repo: SessionRepository2, attempt: ActivationAttempt, generation: Session2): Any? {
    val handler = ResponseHandler(repo, attempt, generation, 28)
    val revision = repo.cache::cookieRevision
    return SessionChecks.checkSessionState(handler, validateActive, revision)
}
