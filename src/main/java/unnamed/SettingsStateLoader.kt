package unnamed

internal suspend fun SettingsViewModel.loadSettingsState() {
    // Suspends for as long as serverListFlow keeps emitting; each value goes to
    // UpdateBooleanStateCoroutine.
    preferences.serverListFlow.collect(UpdateBooleanStateCoroutine(this, null))
}
