/*
 * Builds a coroutine block that sets the view model's connection mode to the given mode; the
 * caller decides which scope launches it.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ConnectViewModel as DnsViewModel
import unnamed.ProtectionMode as ConnectionMode

fun vpnModeApplyAction(viewModel: DnsViewModel, mode: ConnectionMode): suspend CoroutineScope.() -> Unit = {
    viewModel.setConnectionMode(mode)
}
