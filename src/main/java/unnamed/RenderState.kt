package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * What a frosted-glass surface shows through: layer, the recorded backdrop (null until a backdrop
 * has been recorded, or after it was released), and offsetState, where that backdrop sits on the
 * screen (unspecified until known). Without both, the glass draws its flat fallback brush.
 */
class RenderState {
    @JvmField
    var layer: GraphicsLayer? = null

    @JvmField
    val offsetState: MutableState<Offset> = mutableStateOf(Offset.Unspecified)
}
