package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The notifications setting. It counts as on only while the user wants it and the system lets the
 * app post notifications (checked against [context]; below API 33 no grant is needed).
 */
class ContextPreferencesViewModel(@JvmField val prefs: AppPreferences, @JvmField val context: Context) : ViewModel() {
    private val permissions = PermissionChecker(context)
    private val permissionState = MutableStateFlow(permissions.canPostNotifications())

    val notificationsEnabled: StateFlow<Boolean> =
        combine(prefs.notificationFlow, permissionState) { wanted, allowed -> wanted && allowed }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /** Reads the permission again (after the activity's permission result or on resume). */
    fun refreshPermission() {
        permissionState.value = permissions.canPostNotifications()
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        viewModelScope.launch { prefs.dataStore.edit { it[PreferencesKeys.notificationKey] = enabled } }
    }
}
