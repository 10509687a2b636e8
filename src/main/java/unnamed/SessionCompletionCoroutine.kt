package unnamed

// Runs once: marks the migration done and, when a session already existed, marks it completed.
fun PreferenceEditor.sessionCompletionCoroutine(legacyCompleted: Boolean, hasPersistedSession: Boolean) {
    val newKey = ProfilePrefsMigrator.sessionMigrationDone
    // Already migrated: return early, so later runs change nothing.
    if (get(newKey) == true) return
    set(newKey, true)
    if (legacyCompleted || hasPersistedSession) {
        set(ProfilePrefsMigrator.sessionCompleted, true)
    }
}
