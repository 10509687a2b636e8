package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Rounded-corner shapes (radius in dp) under the name the connection hub reads them by. */
public final class PaddingValuesFactory {
    /** CircleShape. */
    public static final RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();

    private PaddingValuesFactory() {
    }

    /** RoundedCornerShape(radius.dp) on all four corners. */
    public static RoundedCornerShape roundedShape(float radius) {
        return Shapes.rounded(radius);
    }

    /** Corners of no radius: a square clip (the unlock dialog's flag box). */
    public static final RoundedCornerShape ZERO = Shapes.rounded(0);

    /** RoundedCornerShape(radius.dp) on all four corners (the unlock dialog's buttons and card). */
    public static RoundedCornerShape all(float radius) {
        return Shapes.rounded(radius);
    }
}
