package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Which built-in DNS provider is selected, as two flags for the settings rows; both are false for
 * a custom provider or when DNS is off. StatusFlagUpdater sets them from the stored selection.
 */
class DnsSelectionViewModel(
    val repository: DnsProviderManager,
    val eventBus: EventBus,
) : ViewModel() {
    val primaryFlag = MutableStateFlow(false)
    val secondaryFlag = MutableStateFlow(false)

    init {
        refresh()
    }

    /** Reads the stored selection again. */
    fun refresh() {
        viewModelScope.launch { with(StatusFlagUpdater(this@DnsSelectionViewModel)) { run() } }
    }
}
