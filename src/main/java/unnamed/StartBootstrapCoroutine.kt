/*
 * Delegates bootstrap entirely to the settings repository's runSettingsBlock.
 */
package unnamed

internal suspend fun UserSessionTracker.startBootstrapCoroutine() {
  settingsRepository.runSettingsBlock()
}
