package unnamed

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The app language as the language picker shows and sets it. The choice is stored under
 * PreferencesKeys.languageKey; LocaleSettingsLoader mirrors it into [AppLanguage]'s shared
 * preferences, where the start reads it. Built by the default view-model factory from the
 * application alone.
 */
class LanguageViewModel(application: Application) : AndroidViewModel(application) {
    private val preferences = AppPreferences(application)

    /** The stored language tag, or the system's language while none is stored. */
    val language: StateFlow<String> = preferences.languageFlow
        .map { AppLanguage.resolveCode(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AppLanguage.resolveCode(null))

    fun setLanguage(languageCode: String) {
        viewModelScope.launch { preferences.dataStore.edit(LocaleSettingsLoader2(languageCode)) }
    }
}
