/*
 * Replaces the list in the suggested-rules UI state by compare-and-set, and retries until the
 * write lands.
 */
package unnamed

import unnamed.ProxyRulesViewModel as SuggestedRulesModel

class ListStateUpdater(
    private val owner: SuggestedRulesModel,
    private val list: List<Any?>,
) {
    suspend fun run() {
        val state = owner.uiState
        while (true) {
            val current = state.value
            // compareAndSet fails if another writer changed the state after it was read. The loop
            // then reads the new value and builds the copy again from it.
            if (state.compareAndSet(
                    current,
                    SuggestedRulesUiState.copyWith(
                        current as SuggestedRulesUiState,
                        null, null, list, null, false, false, false, null, null, 507,
                    ),
                )
            ) {
                return
            }
        }
    }
}
