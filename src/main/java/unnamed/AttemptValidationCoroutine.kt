package unnamed

/**
 * Runs [checkSessionState] for [attempt] with a rollback step, [validateActive] and the
 * cache's cookie revision, and returns the action it picks.
 */
class AttemptValidationCoroutine(
    private val validateActive: suspend () -> Boolean,
    private val repository: SessionRepository2,
    private val attempt: ActivationAttempt,
) {
    suspend operator fun invoke(): Enum<*> {
        // The rollback is built for this repository and attempt.
        val rollback = RollbackCallback(repository, attempt, 1)
        return checkSessionState(
            rollback,
            validateActive,
            repository.cache::cookieRevision,
        )
    }
}
