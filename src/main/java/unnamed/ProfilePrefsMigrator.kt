package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Keys of the one-time move of the session state into the preferences DataStore
 * (sessionCompletionCoroutine): whether the move ran, and whether a session had been completed.
 */
object ProfilePrefsMigrator {
    @JvmField val sessionMigrationDone = booleanPreferencesKey("persist_session_migration_done")
    @JvmField val sessionCompleted = booleanPreferencesKey("persist_session_completed")
}
