package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Rounded-corner shapes (radius in dp) under the name the connection hub reads them by. */
public final class ShapeFactory {
    /** CircleShape. */
    /** Fully rounded ends (RoundedCornerShape(50%)). */
    public static final RoundedShape PILL = RoundedShape.pill();

    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();

    private ShapeFactory() {
    }

    /** RoundedCornerShape(radius.dp) on all four corners. */
    public static RoundedCornerShape rounded(float radius) {
        return Shapes.rounded(radius);
    }
}
