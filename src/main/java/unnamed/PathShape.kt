package unnamed

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection

/** GenericShape: a Shape whose outline the builder adds to a path for the given size and layout direction. */
class PathShape(builder: Function3<Path, Size, LayoutDirection, Any?>) :
    Shape by GenericShape({ size, layoutDirection -> builder.invoke(this, size, layoutDirection) })
