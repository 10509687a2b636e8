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

    /**
     * The tutorial gate's record on this install (TutorialGateChecker): whether the install already had an account
     * ([existingInstall], kept once true, updateIfNotPairing's rule) and whether the tutorial was completed.
     */
    suspend fun applyIfChanged(existingInstall: Boolean, completed: Boolean) {
        updateIfNotPairing(existingInstall, completed)
    }

    /** The gate's first setting: whether this install counts as one that was in use before the tutorial. */
    suspend fun readFirstSetting(): Boolean = getSettings()

    /** Runs when the gate lets an install skip the tutorial: the tour counts as seen here. */
    suspend fun runSettingsBlock() {
        store.edit { prefs -> prefs[SettingsKeys.session] = true }
    }
}
