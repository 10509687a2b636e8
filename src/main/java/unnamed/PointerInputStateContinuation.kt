/*
 * Passes pointerInput and a StatePointerHandler over state to fh.u.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reference(pointerInput: dw4, state: GenerationState) {
    fh.u(pointerInput, StatePointerHandler(state, null))
}
