package unnamed

internal suspend fun SettingsViewModel.setEnabledState(enabled: Boolean) {
    // Suspends until the DataStore edit carrying the new flag completes.
    settings.dataStore.edit(EnabledPreferenceUpdate(enabled, null))
}
