package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Repository for app settings stored in a preferences DataStore.
 */
class SettingsRepository(context: Context) {

    val store = context.settingsStore
    val settingsFlow = store.data.map { it[SettingsKeys.myReality] ?: false }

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
