package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Which main tab shows: 0 the connection hub's home, 1 the sites, 2 the settings. */
data class MainTabUiState(@JvmField val selectedTab: Int = 0)

/** The main tabs' selection; UpdateMainTabCoroutine moves it, the compose root shows it. */
class MainTabViewModel : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(MainTabUiState())

    /** Runs after a tab was selected (UpdateMainTabCoroutine). */
    fun onTabSelected(tab: Int) {
    }
}
