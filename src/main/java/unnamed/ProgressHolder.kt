package unnamed

import androidx.compose.runtime.mutableFloatStateOf

/** Remaining share (1 to 0) of the shown notification's time, read by its progress bar. */
class ProgressHolder(initial: Float = 1.0f) {
    private val state = mutableFloatStateOf(initial)

    fun progress(): Float = state.floatValue

    fun setProgress(value: Float) {
        state.floatValue = value
    }
}
