package unnamed

import kotlinx.coroutines.flow.update

internal class StateFlagUpdater2(private val owner: ConnectViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        val flag = value
        // update repeats the copy if uiState changes concurrently, so no write is lost.
        owner.uiState.update { state -> state.copy(isLikeInProgress = flag) }
    }
}
