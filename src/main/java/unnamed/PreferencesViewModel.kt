package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The auto-connect setting: connect when the app starts (MainActivityStartupStep; switched on at the first launch by LocaleSettingsLoader). */
class PreferencesViewModel(@JvmField val prefs: AppPreferences) : ViewModel() {
    val autoConnect: StateFlow<Boolean> =
        prefs.autoConnectFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    fun setAutoConnect(enabled: Boolean) {
        viewModelScope.launch { prefs.dataStore.edit(AutoConnectOnAppLaunchSetter(enabled)) }
    }
}
