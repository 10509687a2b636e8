/*
 * Collects the server list flow into an UpdateBooleanStateCoroutine collector bound to this view
 * model.
 */
package unnamed

internal suspend fun SettingsViewModel.loadSettingsState() {
    settings.serverListFlow.collect(UpdateBooleanStateCoroutine(this, null))
}
