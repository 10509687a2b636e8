package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The app language as the language picker shows and sets it. The choice is stored under
 * PreferencesKeys.languageKey; LocaleSettingsLoader mirrors it into [AppLanguage]'s shared
 * preferences, where the start reads it. View model 28 of SwitchingProvider, on the app's preferences.
 */
class LanguageViewModel(private val preferences: AppPreferences) : ViewModel() {
    /** The stored language tag, or the system's language while none is stored. */
    val language: StateFlow<String> = preferences.languageFlow
        .map { AppLanguage.resolveCode(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AppLanguage.resolveCode(null))

    fun setLanguage(languageCode: String) {
        viewModelScope.launch { preferences.dataStore.edit(LocaleSettingsLoader2(languageCode)) }
    }
}
