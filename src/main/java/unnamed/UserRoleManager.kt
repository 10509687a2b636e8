package unnamed

/**
 * The user's role (free or premium) as the account part of the app needs it: loaded from the
 * backend, refreshed after a sign-in, and dropped on sign-out. The object graph binds the app's
 * purchase acknowledger, which keeps the role, to this.
 */
interface UserRoleManager {
    /** Loads the stored role, fetching it when none is stored. */
    suspend fun loadRole()

    /** Fetches the role from the backend again and stores it. */
    suspend fun refreshRole()

    /** Drops the role held in memory. */
    suspend fun clearCache()

    /** Drops the stored role. */
    suspend fun clearStorage()
}
