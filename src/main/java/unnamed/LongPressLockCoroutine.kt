/*
 * Marks a long press, then requests a start that blocks user input.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

private suspend fun longPressLock(
    isLongPressedFlow: MutableStateFlow<Boolean>,
    state: StateEffectTarget
) {
    try {
        isLongPressedFlow.value = true
        state.requestStart(StartMode.PreventUserInput)
    } finally {
        // This runs even if requestStart throws; collecting a state flow never completes, so this
        // suspends until cancelled.
        if (state.isBusy()) {
            isLongPressedFlow.collect { pressed ->
                applyLongPressState(pressed, state)
            }
        }
    }
}
