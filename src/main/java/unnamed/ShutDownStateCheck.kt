/*
 * Reports whether the recomposer state is ShutDown.
 */
package unnamed

import androidx.compose.runtime.Recomposer.State

suspend fun ShutDownStateCheck(state: State): Boolean {
    return state == State.ShutDown
}
