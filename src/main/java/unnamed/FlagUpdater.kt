package unnamed

import unnamed.SettingsState as UiState

fun FlagUpdater(owner: SessionViewModel, enabled: Boolean) {
    val settingsState = owner.settingsState
    // Retry until the flag is written without a concurrent update in between.
    do {
        val value = settingsState.value
        // Each attempt copies the freshly read state, so a concurrent change is not lost on retry.
        val current: UiState = value as UiState
    } while (!settingsState.compareAndSet(value, current.copy(enabled = enabled)))
}
