package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Rounded-corner shapes under the short name the screens read them by; radii in dp. */
public final class vo5 {
    /** CircleShape: corners of 50 percent. */
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private vo5() {
    }

    /** RoundedCornerShape(percent) on all four corners. */
    public static RoundedCornerShape a(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    /** RoundedCornerShape(radius.dp) on all four corners. */
    public static RoundedCornerShape b(float radius) {
        return Shapes.rounded(radius);
    }
}
