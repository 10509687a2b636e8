package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Which main tab shows: 0 the connection hub's home, 1 the sites, 2 the settings. */
data class MainTabUiState(@JvmField val selectedTab: Int = 0)

/**
 * The main tabs' selection (view model 25 of SwitchingProvider); UpdateMainTabCoroutine moves it, the compose root
 * shows it, and TutorialTabSync keeps it on the home tab while the tutorial runs.
 */
class MainTabViewModel : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(MainTabUiState())

    /**
     * Runs after a tab was selected (UpdateMainTabCoroutine), once the selection is in [uiState]. No code of the
     * app asks for more on a tab change (no analytics event or reload names it), so it does nothing further.
     */
    fun onTabSelected(tab: Int) {
    }
}
