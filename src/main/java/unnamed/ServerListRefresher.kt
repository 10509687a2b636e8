/*
 * Flags the UI state as loading and loads servers on the IO dispatcher. It then stores the list
 * and clears the flag in one update.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ServerListRefresher(private val model: ServerListModel) {
    suspend fun refresh() {
        model.uiState.update { current -> current.copy(isLoading = true) }
        val updatedList = withContext(Dispatchers.IO) { model.loadServers() }
        model.uiState.update { current -> current.copy(servers = updatedList, isLoading = false) }
    }
}
