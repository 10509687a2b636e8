package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the repository state flow with a ConnectStateCollector. It finishes only when that
 * collection returns, and a failure surfaces to the launcher.
 */
class StateFlowCollector(
    private val owner: ConnectViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = owner.repository.stateFlow
        val collector = ConnectStateCollector(owner, null)
        stateFlow.collect(collector)
    }
}
