package unnamed

import kotlinx.coroutines.CoroutineScope as s31

suspend fun s31.reference(pointerInput: dw4, state: GenerationState) {
    // The handler is given only the generation state.
    fh.u(pointerInput, StatePointerHandler(state, null))
}
