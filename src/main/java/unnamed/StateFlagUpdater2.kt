package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

internal class StateFlagUpdater2(private val owner: ConnectViewModel) : suspend (Boolean) -> Unit {
    /** Handed to a collector with a trailing continuation, as a compiled suspend lambda is built. */
    constructor(owner: ConnectViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(value: Boolean) {
        val flag = value
        // update repeats the copy if uiState changes concurrently, so no write is lost.
        owner.uiState.update { state -> state.copy(isLikeInProgress = flag) }
    }
}
