package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Rounded-corner shapes (radius in dp) under the name the connection hub reads them by. */
public final class CornerShapes {

    private CornerShapes() {
    }

    /** RoundedCornerShape(radius.dp) on all four corners. */
    public static RoundedCornerShape rounded(float radius) {
        return Shapes.rounded(radius);
    }
}
