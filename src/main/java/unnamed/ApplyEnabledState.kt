/*
 * Stores the enabled flag via SettingsWriter, then refreshes the owner's status.
 */
package unnamed

suspend fun ApplyEnabledState(owner: ConnectViewModel, enabled: Boolean) {
    SettingsWriter.write(owner.logger.settings.store, SetPreferenceLambda(enabled, null))
    owner.refreshStatus()
}
