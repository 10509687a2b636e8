package unnamed

import kotlinx.coroutines.flow.collectLatest

// Mirrors the tutorial state onto the main tab view model.
private suspend fun TutorialTabSync(tutorialViewModel: TutorialViewModel, mainTabViewModel: MainTabViewModel) {
	// A newer tutorial state cancels any sync still running for the previous one.
	tutorialViewModel.tutorialState.collectLatest { syncMainTab(mainTabViewModel, it) }
}
