package unnamed

import androidx.datastore.preferences.core.edit

internal class ShownAtUpdater(
    private val manager: RewardedAdManager,
    private val shownAt: Long
) {

    suspend fun run() {
        // Writes shownAt through the ad config data store's edit.
        manager.adConfig.dataStore.edit { it[AdConfigKeys.LAST_REWARDED_SHOWN_AT] = shownAt }
    }
}
