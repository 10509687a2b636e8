package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/**
 * Stores what a layout callback reports into the country filter bar's state: a measured size (kinds 24 and 28,
 * onSizeChanged of the header) as a SizeSpec, anything else (kind 26, the popup anchor's bounds) as it is.
 */
class CaptureLambda(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : Callback1<Any?, Unit> {
    override fun invoke(value: Any?) {
        state.value = if (value is IntSize) {
            SizeSpec((value.width.toLong() shl 32) or (value.height.toLong() and 0xffffffffL))
        } else {
            value
        }
    }
}
