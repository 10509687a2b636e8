/*
 * Dispatches StartMode.Default on the state target, which must be a StateEffectTargetImpl or the
 * cast throws.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope

class StateDispatchContinuation(private val state: StateEffectTarget) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (this.state as StateEffectTargetImpl).dispatch(StartMode.Default)
    }
}
