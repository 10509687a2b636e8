package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State and actions of the settings screen, kept in the app's DataStore preferences.
 */
class SettingsViewModel(val preferences: AppPreferences) : ViewModel() {

    val settingsState = MutableStateFlow(SettingsState())

    init {
        // Follows the stored settings, so a language picked elsewhere shows here too.
        viewModelScope.launch { preferences.dataStore.data.collect { applyStored(it) } }
    }

    /** Reads the stored settings into [settingsState]. */
    suspend fun loadSettings() {
        applyStored(preferences.dataStore.data.first())
    }

    private fun applyStored(prefs: Preferences) {
        settingsState.update {
            it.copy(
                language = AppLanguage.resolveCode(prefs[PreferencesKeys.languageKey]),
                ultimateTheme = prefs[PreferencesKeys.themeKey] == THEME_ULTIMATE,
                showConnectionOverlay = prefs[SettingsKeys.showConnectionOverlay] ?: false,
                showDeveloperOptions = prefs[SettingsKeys.showDeveloperOptions] ?: false,
            )
        }
    }

    /** Writes the settings held in [settingsState] to the preferences. */
    suspend fun saveSettings() {
        val state = settingsState.value
        preferences.dataStore.edit { prefs ->
            prefs[PreferencesKeys.themeKey] = if (state.ultimateTheme) THEME_ULTIMATE else ""
            prefs[SettingsKeys.showConnectionOverlay] = state.showConnectionOverlay
            prefs[SettingsKeys.showDeveloperOptions] = state.showDeveloperOptions
        }
    }

    fun setShowConnectionOverlay(show: Boolean) {
        settingsState.update { it.copy(showConnectionOverlay = show) }
        viewModelScope.launch {
            preferences.dataStore.edit { it[SettingsKeys.showConnectionOverlay] = show }
        }
    }

    fun setUltimateTheme(enabled: Boolean) {
        // The ultimate theme is only offered where the plan includes it.
        if (enabled && !settingsState.value.ultimateAvailable) return
        settingsState.update { it.copy(ultimateTheme = enabled) }
        viewModelScope.launch {
            preferences.dataStore.edit { it[PreferencesKeys.themeKey] = if (enabled) THEME_ULTIMATE else "" }
        }
    }

    private companion object {
        const val THEME_ULTIMATE = "ultimate"
    }
}
