package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;

/** Clipping and packed colors under the name the connection hub calls them by. */
public final class GraphicsHelpers {

    private GraphicsHelpers() {
    }

    /** Modifier.clip(shape). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Modifier.clipToBounds(): content drawn outside the bounds is cut off. */
    public static Modifier clipContent(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }

    /** Color(argb) from a 32-bit ARGB value held in a long, as a packed color. */
    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
