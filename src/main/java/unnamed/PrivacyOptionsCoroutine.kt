/*
 * Stores whether privacy options are required by editing the ad config's DataStore in one edit
 * transaction.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import unnamed.RewardedAdManager as AdDisplayManager

class PrivacyOptionsCoroutine(
    private val displayManager: AdDisplayManager,
    private val isPrivacyOptionsRequired: Boolean
) {
    suspend fun run() {
        displayManager.adConfig.dataStore.edit { it.updatePrivacyOptionsRequired(isPrivacyOptionsRequired) }
    }
}
