/*
 * Saves or clears the access token under the repository lock, and only when isValidSession accepts
 * expectedGeneration. A rejected generation returns false and writes nothing. Otherwise it writes
 * the preferences, then the config store, bumps the generation and returns true.
 */
package unnamed

class SaveAccessTokenCoroutine(
    private val repository: SessionRepository2,
    private val expectedGeneration: Session2,
    private val accessToken: String?,
) {
    suspend operator fun invoke(): Boolean {
        val mutex = repository.lock
        mutex.lock()
        return try {
            if (!repository.isValidSession(expectedGeneration)) {
                return false
            }
            try {
                val prefs = repository.storage.prefs()
                prefs
                    .edit()
                    .apply {
                        if (accessToken != null) {
                            putString("torrivoUserAccessToken", accessToken.trim())
                        } else {
                            remove("torrivoUserAccessToken")
                        }
                    }.apply()
                val editedPreferences = repository.config.store
                val editedToken =
                    accessToken
                        ?.trim()
                        ?.takeIf { it.isNotEmpty() }
                PreferenceStores.update(editedPreferences, StoreTokenAction(editedToken, null))
            } catch (e: Throwable) {
                repository.eventLog.record(CollectionUtils2.failureOf(e))
                // Rethrowing skips the generation bump, and finally still releases the lock.
                throw e
            }
            repository.generation.incrementAndGet()
            true
        } finally {
            mutex.unlock()
        }
    }
}
