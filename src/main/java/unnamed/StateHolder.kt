package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** View model over the app-wide [AdsManager]: which ads have been shown, and recording one. */
class StateHolder(@JvmField val adsManager: AdsManager) : ViewModel() {
    val shownAds: StateFlow<Set<String>> = adsManager.state

    fun wasShown(id: String): Boolean = adsManager.contains(id)

    fun markShown(id: String) {
        viewModelScope.launch { adsManager.add(id) }
    }
}
