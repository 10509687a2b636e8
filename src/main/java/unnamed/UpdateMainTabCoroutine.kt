/*
 * Selects a main tab clamped to 0 to 2, updates the UI state at once and notifies the view model
 * asynchronously.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun UpdateMainTabCoroutine(
  i: Int,
  mainTabViewModel: MainTabViewModel
) {
  // For example, 5 becomes 2 and -1 becomes 0.
  val next = i.coerceIn(0, 2)
  mainTabViewModel.uiState.update { it.copy(selectedTab = next) }
  mainTabViewModel.viewModelScope.launch {
    mainTabViewModel.onTabSelected(next)
  }
}
