package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

/** Modifier.graphicsLayer with a rotation, for Java callers (graphicsLayer's colour and origin arguments are value classes). */
object GraphicsLayers {
    @JvmStatic
    fun rotated(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, rotationZ: Float, shape: Shape, clip: Boolean): Modifier =
        modifier.graphicsLayer(
            scaleX = scaleX, scaleY = scaleY, alpha = alpha, rotationZ = rotationZ, shape = shape, clip = clip,
        )
}
