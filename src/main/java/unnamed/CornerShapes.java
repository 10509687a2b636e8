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

    /** RoundedCornerShape(percent) (50: a pill or a circle). */
    public static RoundedCornerShape roundedPercent(int percent) {
        return androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(percent);
    }
}
