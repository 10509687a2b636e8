/*
 * Keeps a produced Boolean in sync with a child enter/exit transition. It is true only while the
 * exit has finished and the latest dispose predicate accepts the current and target states.
 */
package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

/**
 * Observes the child transition and updates the produced value from it.
 */
private suspend fun ProduceStateScope<Boolean>.FlowCollectContinuation(
    childTransition: Transition<EnterExitState>,
    shouldDisposeBlockUpdated: State<(EnterExitState, EnterExitState) -> Boolean>
) {
    snapshotFlow { childTransition.exitFinished }.collect {
        value = if (it) {
            shouldDisposeBlockUpdated.value(childTransition.currentState, childTransition.targetState)
        } else {
            // Any unfinished exit resets the value to false.
            false
        }
    }
}
