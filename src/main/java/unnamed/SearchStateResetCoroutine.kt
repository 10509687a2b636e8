/*
 * When contentReady is true, this sets the trimmed search text in the rules view model's UI state
 * and then reloads suggestions and installed apps. The pending search job is cancelled first, the
 * state is then replaced atomically, and only after that are the two reloads launched in the view
 * model scope. When contentReady is false, nothing happens.
 */
package unnamed

import unnamed.ProxyRulesViewModel as ProviderViewModel

suspend fun SearchStateResetCoroutine(contentReady: Boolean, viewModel: ProviderViewModel, initialSearchText: String) {
    if (contentReady) {
        val model = viewModel
        val searchText = initialSearchText
        val job = model.searchJob
        // Cancelling first stops an earlier search job from running on against the previous text
        // while the state is reset.
        job?.cancel(null)
        val state = model.uiState
        // Retry the compare-and-set until the new search text has been applied.
        while (true) {
            val value = state.value
            // compareAndSet fails if another writer changed the state after it was read, so the
            // loop reads it again and rebuilds the copy from the fresh value.
            if (state.compareAndSet(
                    value,
                    SuggestedRulesUiState.copy(
                        value as SuggestedRulesUiState,
                        null,
                        null,
                        null,
                        StringUtils.trim(searchText).toString(),
                        false,
                        false,
                        false,
                        null,
                        null,
                        55
                    )
                )
            ) {
                break
            }
        }
        // Both reloads are launched without waiting, so they run concurrently and this function
        // returns before either one finishes.
        CoroutineUtils.launch(
            AnimationSpecs.viewModelScope(
                model
            ),
            null,
            null,
            SuggestionsReload(
                model,
                null
            ),
            3
        )
        CoroutineUtils.launch(
            AnimationSpecs.viewModelScope(
                model
            ),
            null,
            null,
            InstalledAppsReload(
                model,
                null
            ),
            3
        )
    }
}
