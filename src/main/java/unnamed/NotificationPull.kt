package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/** What a notification's pull hands its release (DispatchLambda kind 15). */
interface ScrollTarget

/** A notification's pull: how far it has been dragged (negative upwards), as snapshot state. */
class ScrollHandle : ScrollTarget {
    var offset by mutableFloatStateOf(0f)
}
