/*
 * Passes the owner's settings data store and a FeatureFlagCoroutine built from enabled to vj1.v.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class EnabledStateCoroutine2(
    private val owner: SettingsViewModel,
    private val enabled: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        vj1.v(owner.settingsStore.dataStore, FeatureFlagCoroutine(enabled, null))
    }
}
