package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Rounded-corner shapes with the radius in dp, under the name the connection hub calls them by. */
public final class RoundedShapes {

    private RoundedShapes() {
    }

    /** RoundedCornerShape(radius.dp) on all four corners. */
    public static RoundedCornerShape of(float radius) {
        return Shapes.rounded(radius);
    }

    /** RoundedCornerShape(radius.dp) on all four corners, as a RoundedShape. */
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(Shapes.rounded(radius));
    }
}
