package unnamed

/**
 * Reads the account's active rewarded unlocks from the backend (v1/rewards/unlocks) for
 * [SessionRepository], which keeps them and derives the unlocked countries.
 */
class CredentialsStore(val api: RewardsUnlocksApi) {
    /** The active unlocks; any failure gives an empty list (see [ActiveUnlocksFetchCoroutine]). */
    @Suppress("UNCHECKED_CAST")
    suspend fun activeTokens(): List<ActiveUnlock> = ActiveUnlocksFetchCoroutine(this) as List<ActiveUnlock>
}
