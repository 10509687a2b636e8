package unnamed

import kotlinx.coroutines.flow.collectLatest

// Mirrors the tutorial state onto the main tab view model.
private suspend fun TutorialTabSync(tutorialViewModel: TutorialViewModel, mainTabViewModel: MainTabViewModel) {
	// A newer tutorial state cancels any sync still running for the previous one.
	tutorialViewModel.tutorialState.collectLatest { syncMainTab(mainTabViewModel, it) }
}

/** While the tutorial runs, the home tab shows: the tutorial's targets are on the connection hub. */
internal fun syncMainTab(mainTabViewModel: MainTabViewModel, state: TutorialUiState) {
	if (state.active && mainTabViewModel.uiState.value.selectedTab != 0) UpdateMainTabCoroutine(0, mainTabViewModel)
}

/** The compose root's effect: keeps the main tabs on the tutorial (TutorialTabSync) while the root shows. */
suspend fun syncTabsWithTutorial(tutorialViewModel: TutorialViewModel, mainTabViewModel: MainTabViewModel) =
	TutorialTabSync(tutorialViewModel, mainTabViewModel)
