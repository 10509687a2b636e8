package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/**
 * Repository for app settings stored in a preferences DataStore.
 */
class SettingsRepository(context: Context) {

    val store = context.settingsStore
    val settingsFlow = MappedFlow(store.data, 1)

    suspend fun getSettings() = settingsFlow.first()

    /**
     * Removing myReality lets the next updateIfNotPairing call write again.
     */
    suspend fun update() {
        store.edit { prefs ->
            prefs.remove(SettingsKeys.myReality)
        }
    }

    /**
     * Writes both keys only when myReality is absent or false. Once it is true, later calls change
     * nothing until update removes it.
     */
    suspend fun updateIfNotPairing(pair: Boolean, session: Boolean) {
        val current = store.data.first()
        if (current[SettingsKeys.myReality] != true) {
            store.edit { prefs ->
                prefs[SettingsKeys.myReality] = pair
                prefs[SettingsKeys.session] = session
            }
        }
    }

}
