package unnamed

import kotlinx.coroutines.flow.update

/**
 * Updates the cutout visibility in the settings state.
 */
suspend fun SessionViewModel.CutoutVisibilityUpdater(cutoutVisible: Boolean) {
    // update retries the copy if the state changes concurrently.
    settingsState.update { it.copy(isCutoutVisible = cutoutVisible) }
}
